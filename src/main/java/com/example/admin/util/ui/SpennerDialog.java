/*
 * Shows a bottom, full-width wheel picker as soon as it is constructed, and reports the chosen
 * string together with the caller's type code when confirm is tapped.
 */
package com.example.admin.util.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.example.admin.util.R;
import com.example.admin.util.ui.dialog.CommonDialog;

import java.util.List;

public class SpennerDialog {

    private WheelView wheelView;
    private String over;
    private ChooseListrner chooseListrner;

    public void setChooseListrner(ChooseListrner chooseListrner) {
        this.chooseListrner = chooseListrner;
    }

    public interface ChooseListrner{
        void choose(String type, int code);
     }

    public SpennerDialog(Context context, final List<String> stringList,  final int type) {
        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setView(R.layout.dialog_spenner)
                .fromBottom()
                .fullWidth()
                .create()
                .show();
        wheelView = builder.getView(R.id.dialog_spenner_weel);
        Button mBtnConfirm = builder.getView(R.id.dialog_spenner_confirm);
        Button dismissbtn =  builder.getView(R.id.dialog_spenner_dismiss);

        wheelView.setOffset(2);
        wheelView.setItems(stringList);
        wheelView.setSeletion(0);
        // The first item is the choice if confirm is tapped without scrolling, so the list must
        // not be empty or get(0) throws.
        over =  stringList.get(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                over = item;
            }
        });


        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set through setChooseListrner before confirm is tapped; the
                // type given to the constructor is handed back unchanged.
                chooseListrner.choose(over, type);
                builder.dismiss();

            }
        });

        dismissbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                builder.dismiss();
            }
        });

    }

}
