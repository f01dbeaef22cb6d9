/*
 * Binds each string of a grid to an editable cell with three icons, keeps the entered values in a
 * static list, and picks the visible icon from three things: whether the cell is empty, its
 * position, and a layout code read from preferences under "test_Desc". The constructor copies the
 * given strings into that static list. For each cell, convert sets the text, picks the icons and
 * installs three listeners. The editor-action listener commits the text to the list on the next
 * action, and the focus listener redraws the icons and, on focus loss, rewrites the last focused
 * field from the list. A text watcher caps numbers above 40 and blanks the stored value when the
 * text does not parse; the focus listener passes the last focused field and its position through
 * two instance fields.
 */
package com.example.admin.wm.home.manage.everyday;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout code defines a set of marked positions. An empty marked cell shows the big icon, and
 * a filled or focused marked cell shows the small icon. An empty unmarked cell shows the add icon,
 * and a filled or focused unmarked cell shows none.
 */
public class XueTangTableAdapter extends CommonAdapter<String> {

    /**
     * Field that most recently gained focus; only the focus listener sets it, and a later focus
     * loss rewrites it from mDatas.
     */
    private TextView mLastTextView;
    /**
     * Index in mDatas for mLastTextView; the two are written together on focus gain, so they stay
     * paired.
     */
    private int mLastPosition;
    /**
     * Static, so every instance of this adapter shares one list and the latest constructor
     * replaces it; the listeners index it by cell position and write committed values, or blanks
     * for unparsable text, into it.
     */
    public static List<String> mDatas;
    private Context context;

    /**
     * The superclass receives the caller's list and the row layout, while mDatas gets a separate
     * copy, so values stored by the listeners change the copy and not the caller's list.
     */
    public XueTangTableAdapter(Context context, List<String> mDatas) {
        super(context, mDatas, R.layout.item_xuetangtable_lv);
        this.context = context;
        // A new list is filled rather than keeping the reference, so set calls below never reach
        // the caller's list; a null list here makes addAll throw.
        XueTangTableAdapter.mDatas = new ArrayList<>();
        XueTangTableAdapter.mDatas.addAll(mDatas);
    }

    /**
     * Views are reused, so each matched layout branch resets all three icons before showing one,
     * and the listeners are replaced on every bind so they close over this cell's position and
     * views.
     */
    @Override
    public void convert(ViewHolder helper, final String item, final int position) {
        final ImageView bigxingimg = helper.getView(R.id.xuetangtable_lv_bigxingimg);
        final ImageView xiaoxingimg = helper.getView(R.id.xuetangtable_lv_xiaoxingimg);
        final ImageView addimg = helper.getView(R.id.xuetangtable_lv_addimg);
        final EditText editText = helper.getView(R.id.xuetangtable_lv_edit);
        // A reused field first drops the watcher of the cell it showed before (kept in its tag),
        // and an empty item empties it.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // Text is set while no watcher is attached, so binding does not trigger the cap or the
        // blanking in the watcher; the watcher is attached only at the end of this method.
        editText.setText(item);
        editText.setSingleLine();

        // The layout code is read again for each check; a value other than a to e matches no
        // branch, so the icons keep whatever visibility the reused view last had.
        if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("a")) {
            if (item == null || item.equals("")) {
                addimg.setVisibility(View.VISIBLE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                // Layout a marks positions whose remainder by 8 is 0 or 7, for example 0, 7, 8 and
                // 15; position 3 gives remainder 3, so it keeps the add icon.
                if (position % 8 == 0 || position % 8 == 7) {
                    addimg.setVisibility(View.GONE);
                    bigxingimg.setVisibility(View.VISIBLE);
                }
            } else {
                addimg.setVisibility(View.GONE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                editText.setText(item);
                // Filled marked cells use the small icon instead of the big one, under the same
                // position rule as the empty case.
                if (position % 8 == 0 || position % 8 == 7) {
                    xiaoxingimg.setVisibility(View.VISIBLE);
                }
            }
        } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("b")) {
            if (item == null || item.equals("")) {
                addimg.setVisibility(View.VISIBLE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                // Layout b marks only positions 8 and 11.
                if (position == 8 || position == 11) {
                    addimg.setVisibility(View.GONE);
                    bigxingimg.setVisibility(View.VISIBLE);
                }
            } else {
                addimg.setVisibility(View.GONE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                editText.setText(item);
                if (position == 8 || position == 11) {
                    xiaoxingimg.setVisibility(View.VISIBLE);
                }
            }

        } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("c")) {
            if (item == null || item.equals("")) {
                addimg.setVisibility(View.VISIBLE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                // Layout c marks multiples of 8 plus positions 9 to 15, so 0, 8 through 16, 24 and
                // 32 are marked while 17 is not.
                if (position % 8 == 0 || (position > 8 && position < 16)) {
                    addimg.setVisibility(View.GONE);
                    bigxingimg.setVisibility(View.VISIBLE);
                }
            } else {
                addimg.setVisibility(View.GONE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                editText.setText(item);
                if (position % 8 == 0 || (position > 8 && position < 16)) {
                    xiaoxingimg.setVisibility(View.VISIBLE);
                }
            }
        } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("d")) {
            if (item == null || item.equals("")) {
                addimg.setVisibility(View.VISIBLE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                // Layout d marks remainders 0 and 3 by 8, plus positions 9 to 15 and 33 to 39.
                // Position 12 is marked through the first range even though 12 % 8 is 4, and 35 is
                // marked both by 35 % 8 = 3 and by the second range.
                if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                    addimg.setVisibility(View.GONE);
                    bigxingimg.setVisibility(View.VISIBLE);
                }
            } else {
                addimg.setVisibility(View.GONE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                editText.setText(item);
                if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                    xiaoxingimg.setVisibility(View.VISIBLE);
                }
            }
        } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("e")) {
            // Layout e uses exactly the same position rule as layout d.
            if (item == null || item.equals("")) {
                addimg.setVisibility(View.VISIBLE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                    addimg.setVisibility(View.GONE);
                    bigxingimg.setVisibility(View.VISIBLE);
                }
            } else {
                addimg.setVisibility(View.GONE);
                bigxingimg.setVisibility(View.GONE);
                xiaoxingimg.setVisibility(View.GONE);
                editText.setText(item);
                if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                    xiaoxingimg.setVisibility(View.VISIBLE);
                }
            }
        }

        // Replaced on every bind, so the callback writes to the position of the current bind.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // "next" action: store the entered value
                if (actionId == 5) {
                    String number = editText.getText().toString();
                    if (!TextUtils.isEmpty(number)) {
                        // Only non-empty text is committed, so clearing a field and pressing next
                        // leaves the old value in mDatas.
                        mDatas.set(position, number);
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // next action still runs.
                return false;
            }
        });
        // On focus gain, this records the field and shows only the small icon for marked
        // positions. On focus loss, it restores the last recorded field from mDatas and redraws
        // this cell's icons from the field's current text.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Recorded on gain so that the focus-loss branch, which may run in another
                    // cell's listener, knows which field and index to restore.
                    mLastTextView = (TextView) v;
                    mLastPosition = position;
                    // While focused, the add and big icons are hidden for every position; only a
                    // marked cell shows the small icon.
                    if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("a")) {
                        if (position % 8 == 0 || position % 8 == 7) {
                            xiaoxingimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        } else {
                            xiaoxingimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        }
                    } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("b")) {
                        if (position == 8 || position == 11) {
                            xiaoxingimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        } else {
                            xiaoxingimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        }
                    } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("c")) {
                        if (position % 8 == 0 || (position > 8 && position < 16)) {
                            xiaoxingimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        } else {
                            xiaoxingimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        }
                    } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("d")) {
                        if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                            xiaoxingimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        } else {
                            xiaoxingimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        }
                    } else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("e")) {
                        if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                            xiaoxingimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        } else {
                            xiaoxingimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            addimg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mLastTextView != null) {
                        // Text typed but not committed with the next action is replaced by the
                        // stored value. For example, a field whose stored value is 12, changed to
                        // 15 without pressing next, shows 12 again.
                        mLastTextView.setText(mDatas.get(mLastPosition));
                    }
                    if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("a")) {
                        // Unlike convert, which tests the bound item, this tests the field's
                        // current text, so a restored empty value brings back the add or big icon.
                        if (editText.getText().toString().equals("")) {
                            addimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 7) {
                                addimg.setVisibility(View.GONE);
                                bigxingimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 7) {
                                xiaoxingimg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("b")) {
                        if (editText.getText().toString().equals("")) {
                            addimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position == 8 || position == 11) {
                                addimg.setVisibility(View.GONE);
                                bigxingimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position == 8 || position == 11) {
                                xiaoxingimg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("c")) {
                        if (editText.getText().toString().equals("")) {
                            addimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || (position > 8 && position < 16)) {
                                addimg.setVisibility(View.GONE);
                                bigxingimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || (position > 8 && position < 16)) {
                                xiaoxingimg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("d")) {
                        if (editText.getText().toString().equals("")) {
                            addimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                                addimg.setVisibility(View.GONE);
                                bigxingimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                                xiaoxingimg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if (PreferencesUtil.getInstance(context).getParam("test_Desc", "").equals("e")) {
                        if (editText.getText().toString().equals("")) {
                            addimg.setVisibility(View.VISIBLE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                                addimg.setVisibility(View.GONE);
                                bigxingimg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addimg.setVisibility(View.GONE);
                            bigxingimg.setVisibility(View.GONE);
                            xiaoxingimg.setVisibility(View.GONE);
                            if (position % 8 == 0 || position % 8 == 3 || (position > 8 && position < 16) || (position > 32 && position < 40)) {
                                xiaoxingimg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Text watchers accumulate on an EditText instead of replacing each other, so this one is
        // saved in the tag for the next bind to detach.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing a field neither blanks nor caps the stored
                // value.
                if (s == null || s.toString().equals("")) {
                    return;
                } else {
                    try {
                        // values above 40 are capped at 40
                        double i = Double.valueOf(s.toString());
                        // For example, 41 parses to 41.0 and is replaced with 40. That setText
                        // fires this watcher again, and 40.0 is not above 40, so it stops after
                        // one extra pass; the capped text is not written to mDatas.
                        if (i > 40) {
                            editText.setText("40");
                        }
                    } catch (Exception e) {
                        // Text that does not parse, such as a lone minus sign or letters, blanks
                        // the stored value for this position, while the field itself keeps showing
                        // the text.
                        mDatas.set(position, "");
                        e.printStackTrace();
                    }
                }
            }
        };
        // The tag must hold the watcher that is actually attached, because the next bind removes
        // whatever the tag holds before adding a new one.
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }
}
