/*
 * Home screen fragment that loads a banner carousel and a row of category pages from the server,
 * opens other screens (most only for VIP users), and runs a reminder countdown. initData starts
 * the banner request, and either of its callbacks starts the category request. The category
 * callbacks dismiss the loading view and build the pager and its tab indicator. The reminder
 * dialog writes the chosen option into type and the shown end time into naozhong_finish_time.
 * timestart reads type to start a myTime countdown in homeNaozhong and to set a system alarm
 * through getAlarmTime. When the countdown ends while the app is in front, myTime plays a sound,
 * vibrates and shows a finish dialog.
 */
package com.example.admin.wm.home.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.MyViewpager;
import com.example.admin.util.ui.adbanner.AdBannerAdapter;
import com.example.admin.util.ui.adbanner.AdBannerRollPager;
import com.example.admin.util.ui.adbanner.AdBannerRollPagerView;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.ui.timechoos.HHMMTimeChoose;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.AlarmManagerUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.baike.BaikeResult;
import com.example.admin.wm.home.baike.WebDetailsActivity;
import com.example.admin.wm.home.manage.everyday.PaiBianActivity;
import com.example.admin.wm.home.manage.everyday.WeightActivity;
import com.example.admin.wm.home.manage.everyday.XueTangActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.AddYinShiActivity;
import com.example.admin.wm.home.my.messgae.MessageActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

    /**
     * Shows the running countdown; myTime writes into it on each tick and clears it on finish.
     */
    @BindView(R.id.home_naozhong)
    TextView homeNaozhong;
    @BindView(R.id.home_pager)
    MyViewpager homePager;
    @BindView(R.id.home_pager_indicator)
    ViewPagerIndicator homePagerIndicator;
    @BindView(R.id.home_bannerpager)
    AdBannerRollPagerView homeBannerpager;
    /**
     * Category list from the second request. The pager adapter and the tab indicator both index
     * into it by position, so it must be set before homePager gets its adapter.
     */
    private List<BaikeResult.ListBean> baikeResults;
    private HHMMTimeChoose timeChoose;
    /**
     * Selected reminder option. Values 1 to 4 mean 30, 60, 120 and 180 minutes from now, and 5
     * means the custom time of day held in zidingyitime. The dialog listeners, timestart and
     * getAlarmTime all share it.
     */
    private int type = 1;
    /**
     * Current countdown; each successful timestart replaces it with a new one.
     */
    private myTime time;
    /**
     * Set to true once any countdown has started; the confirm handler uses it to decide whether to
     * cancel the previous timer first.
     */
    private boolean isTime = false;
    /**
     * Custom reminder moment in epoch milliseconds, built from today's date and the picked HH:mm.
     */
    private long zidingyitime;
    /**
     * HH:mm text of the chosen end time, shown again in the finish dialog.
     */
    private String naozhong_finish_time;
    /**
     * Player for the finish sound; onFinish creates it, and the dialog's cancel button or onPause
     * releases it.
     */
    private MediaPlayer mp;
    /**
     * Starts as an empty list rather than null; the banner response list replaces it.
     */
    private List<LunBoResult.ListBean> banners = new ArrayList<>();

    /**
     * Creates the fragment with no arguments; all data is loaded later through initData.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding has to happen before any @BindView field is used; until then those fields are
        // null.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // The loading view is dismissed in the callbacks of postbaiketype, which runs after the
        // banner request answers.
        addLodingView();
        // Only the banner request starts here; its callbacks start the category request.
        postappSlideshowSettings();
    }

    /**
     * Single handler for the header and shortcut buttons. Every case except home_message checks
     * the VIP flag from PreferencesUtil on each click and stops with a toast when it is false.
     */
    @OnClick({R.id.home_naozhong, R.id.home_message, R.id.home_blood_glucose,
            R.id.home_weight, R.id.home_diet, R.id.home_defecate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_naozhong:
                if (!PreferencesUtil.getInstance(mContext).isVip()) {
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                // Builds the reminder dialog anchored at the bottom at full width, then looks up
                // its views through the builder.
                CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
                builder.setView(R.layout.dialog_naozhong).fromBottom().fullWidth().create().show();
                RadioGroup radioGroup = (RadioGroup) builder.getView(R.id.dialog_naozhong_radiogroup);
                TextView hinttextView = (TextView) builder.getView(R.id.dialog_naozhong_hint);
                TextView disstextView = (TextView) builder.getView(R.id.dialog_naozhong_diss);
                TextView radiotextone = (TextView) builder.getView(R.id.dialog_naozhong_radiotextone);
                TextView radiotexttwo = (TextView) builder.getView(R.id.dialog_naozhong_radiotexttwo);
                TextView radiotextthree = (TextView) builder.getView(R.id.dialog_naozhong_radiotextthree);
                TextView radiotextfour = (TextView) builder.getView(R.id.dialog_naozhong_radiotextfour);
                final TextView zidingyitext = (TextView) builder.getView(R.id.dialog_naozhong_zidingyitext);
                final TextView zidingyi = (TextView) builder.getView(R.id.dialog_naozhong_zidingyi);
                // Preview for the default option, for example 14:40 when it is 14:10 now.
                // DateUtils.times takes seconds, hence the division by 1000.
                radiotextone.setText(DateUtils.times(String.valueOf((System.currentTimeMillis() + 30 * 60 * 1000) / 1000), "HH:mm"));
                naozhong_finish_time = radiotextone.getText().toString();
                // Each preset shows only its own end-time label and recomputes it from the current
                // moment. It also resets the custom button's look, because picking a preset drops
                // any earlier custom choice.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                        zidingyitext.setVisibility(View.GONE);
                        zidingyi.setTextColor(Color.parseColor("#666666"));
                        zidingyi.setBackgroundResource(R.drawable.radbtn_shpae_naozhong);
                        if (i == R.id.dialog_naozhong_radioone) {
                            type = 1;
                            radiotextone.setVisibility(View.VISIBLE);
                            radiotexttwo.setVisibility(View.INVISIBLE);
                            radiotextthree.setVisibility(View.INVISIBLE);
                            radiotextfour.setVisibility(View.INVISIBLE);
                            radiotextone.setText(DateUtils.times(String.valueOf((System.currentTimeMillis() + 30 * 60 * 1000) / 1000), "HH:mm"));
                            naozhong_finish_time = radiotextone.getText().toString();
                        } else if (i == R.id.dialog_naozhong_radiotwo) {
                            type = 2;
                            radiotextone.setVisibility(View.INVISIBLE);
                            radiotexttwo.setVisibility(View.VISIBLE);
                            radiotextthree.setVisibility(View.INVISIBLE);
                            radiotextfour.setVisibility(View.INVISIBLE);
                            radiotexttwo.setText(DateUtils.times(String.valueOf((System.currentTimeMillis() + 60 * 60 * 1000) / 1000), "HH:mm"));
                            naozhong_finish_time = radiotexttwo.getText().toString();
                        } else if (i == R.id.dialog_naozhong_radiothree) {
                            type = 3;
                            radiotextone.setVisibility(View.INVISIBLE);
                            radiotexttwo.setVisibility(View.INVISIBLE);
                            radiotextthree.setVisibility(View.VISIBLE);
                            radiotextfour.setVisibility(View.INVISIBLE);
                            radiotextthree.setText(DateUtils.times(String.valueOf((System.currentTimeMillis() + 120 * 60 * 1000) / 1000), "HH:mm"));
                            naozhong_finish_time = radiotextthree.getText().toString();
                        } else if (i == R.id.dialog_naozhong_radiofour) {
                            type = 4;
                            radiotextone.setVisibility(View.INVISIBLE);
                            radiotexttwo.setVisibility(View.INVISIBLE);
                            radiotextthree.setVisibility(View.INVISIBLE);
                            radiotextfour.setVisibility(View.VISIBLE);
                            radiotextfour.setText(DateUtils.times(String.valueOf((System.currentTimeMillis() + 180 * 60 * 1000) / 1000), "HH:mm"));
                            naozhong_finish_time = radiotextfour.getText().toString();
                        }
                    }
                });
                zidingyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker opens at the current HH:mm.
                        timeChoose = new HHMMTimeChoose(getActivity(),
                                DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "HH:mm"));
                        timeChoose.showDialog();
                        timeChoose.setTimeChooseListrner(new HHMMTimeChoose.HourTimeChooseListrner() {
                            @Override
                            public void time(String time) {
                                // Joins today's date with the picked HH:mm, so a time earlier than
                                // now gives a moment in the past. For example, picking 09:00 at
                                // 14:10 yields today at 09:00, which timestart later refuses with
                                // a toast.
                                String time1 = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy-MM-dd") + " " + time;
                                zidingyitime = Long.valueOf(DateUtils.getTimestamp(time1, "yyyy-MM-dd HH:mm"));
                                // clearCheck also fires the check-change listener, which hides
                                // zidingyitext and resets the custom button's style without
                                // touching type. The visibility and styling set after this call
                                // are what remain, and type 5 marks the custom choice.
                                radioGroup.clearCheck();
                                radiotextone.setVisibility(View.INVISIBLE);
                                radiotexttwo.setVisibility(View.INVISIBLE);
                                radiotextthree.setVisibility(View.INVISIBLE);
                                radiotextfour.setVisibility(View.INVISIBLE);
                                type = 5;
                                zidingyitext.setVisibility(View.VISIBLE);
                                zidingyitext.setText(time);
                                zidingyi.setTextColor(Color.parseColor("#ffffff"));
                                zidingyi.setBackgroundResource(R.drawable.btn_shape_main);
                                naozhong_finish_time = zidingyitext.getText().toString();
                            }
                        });
                    }
                });
                // Confirm button. An earlier countdown is cancelled only when the new choice is a
                // preset or a custom time more than one second ahead, so a refused custom time
                // leaves the running countdown going. In every case timestart is called and the
                // dialog closes.
                hinttextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isTime && (type != 5 || zidingyitime - System.currentTimeMillis() > 1000)) {
                            time.cancel();
                            timestart();
                        } else {
                            timestart();
                        }
                        builder.dismiss();
                    }
                });
                disstextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                // Runs after the listeners are attached and overwrites any choice left from a
                // previous dialog, such as 5. It matches the 30-minute preview filled in above, so
                // confirming without touching the options starts a 30-minute reminder.
                type = 1;
                break;
            // The message screen is the only shortcut here without a VIP check.
            case R.id.home_message:
                Intent messageintent = new Intent(getActivity(), MessageActivity.class);
                startActivity(messageintent);
                break;
            case R.id.home_blood_glucose:
                if (!PreferencesUtil.getInstance(mContext).isVip()) {
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent blood_glucoseintent = new Intent(getActivity(), XueTangActivity.class);
                startActivity(blood_glucoseintent);
                break;
            case R.id.home_weight:
                if (!PreferencesUtil.getInstance(mContext).isVip()) {
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent weightintent = new Intent(getActivity(), WeightActivity.class);
                startActivity(weightintent);
                break;
            case R.id.home_diet:
                if (!PreferencesUtil.getInstance(mContext).isVip()) {
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent dietintent = new Intent(getActivity(), AddYinShiActivity.class);
                // This is the only shortcut that adds an extra: the boolean isHome, set to true.
                dietintent.putExtra("isHome", true);
                startActivity(dietintent);
                break;
            case R.id.home_defecate:
                if (!PreferencesUtil.getInstance(mContext).isVip()) {
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent defecateintent = new Intent(getActivity(), PaiBianActivity.class);
                startActivity(defecateintent);
                break;
        }

    }

    /**
     * 首页轮播
     */
    private void postappSlideshowSettings() {
        // The banner request carries an empty parameter map.
        Map<String, String> stringMap = new HashMap<>();
        // The return value is unused; every request in this file makes this call before
        // createService.
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postappSlideshowSettings(stringMap).compose(RetrofitClient.<LunBoResult>handleResult())
                .subscribe(new BaseSubscriber<LunBoResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Only error code "00" shows a toast. Every error still goes on to the
                        // category request, so the loading view is dismissed even when banners
                        // fail.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                        postbaiketype();
                    }

                    @Override
                    public void onNext(LunBoResult responseBody) {
                        // The encyclopedia request is chained here, so it starts only after the
                        // banner request answers.
                        postbaiketype();
                        // A null or empty list leaves the carousel without an adapter, since
                        // showBannerView checks for both.
                        banners = responseBody.getList();
                        showBannerView();
                    }
                });
    }

    private void showBannerView() {
        if (banners != null && banners.size() > 0) {
            // The adapter reads the banners field on each call, so it reflects whatever list that
            // field holds at that moment.
            homeBannerpager.setAdapter(new AdBannerAdapter() {
                @Override
                public int getCount() {
                    return banners.size();
                }

                @Override
                public String getImageUrl(int position) {
                    return banners.get(position).getSlideshow_ImgAddress();
                }
            });
            homeBannerpager.startRoll();
            homeBannerpager.setOnBannerItemClickListener(new AdBannerRollPager.BannerItemClickListener() {
                @Override
                public void clickItem(int position) {
                    // slideshow_Desc is passed to WebDetailsActivity as the page address, under
                    // the key url.
                    String webUrl = banners.get(position).getSlideshow_Desc();
                    Intent intent=new Intent(getActivity(), WebDetailsActivity.class);
                    intent.putExtra("url",webUrl);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 百科页数据
     */
    private void postbaiketype() {
        // The category request also sends an empty parameter map.
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postbaiketype(stringMap).compose(RetrofitClient.<BaikeResult>handleResult())
                .subscribe(new BaseSubscriber<BaikeResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Both callbacks dismiss the loading view that initData added, whether or
                        // not the request succeeds.
                        dissmissLodingView();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(BaikeResult responseBody) {
                        dissmissLodingView();
                        // Must be assigned before the adapter and indicator are built, as both
                        // index into this list.
                        baikeResults = responseBody.getList();
                        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                            @Override
                            public Fragment getItem(int i) {
                                // Each page is a HomeBaikeFragment keyed by its category's BIANMA
                                // value.
                                return HomeBaikeFragment.getInstance(baikeResults.get(i).getBIANMA());
                            }

                            @Override
                            public int getCount() {
                                return baikeResults.size();
                            }

                            // These empty overrides skip FragmentPagerAdapter's detach step, so a
                            // page scrolled out of range keeps its fragment attached.
                            @Override
                            public void destroyItem(ViewGroup container, int position, Object object) {
                            }

                            @Override
                            public void destroyItem(View container, int position, Object object) {
                            }
                        };
                        homePager.setAdapter(fragmentPagerAdapter);
                        // Runs after the pager has its adapter; the tab labels come from the same
                        // baikeResults list, one per page.
                        initViewPagerIndicator();
                    }
                });
    }

    private void initViewPagerIndicator() {
        // Three tabs are visible at once.
        homePagerIndicator.setVisibleTabCount(3);
        homePagerIndicator.setAdapter(homePager, new IndicatorAdapter<View>() {
            @Override
            public View getTabView(int position) {
                View view = View.inflate(getActivity(), R.layout.item_homepager_vp_tab, null);
                TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
                // The tab label is the category's NAME at the same position as the page.
                indicatorTv.setText(baikeResults.get(position).getNAME());
                return view;
            }

            @Override
            public void highLightTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                // The selected tab's text is blue; restoreTabView sets it back to dark grey.
                indicatorTv.setTextColor(Color.parseColor("#216ae5"));
            }

            @Override
            public void restoreTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                indicatorTv.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public View getIndexView() {
                View view = new View(getActivity());
                // The indicator bar is a fifth of the screen width and 8 pixels tall, for example
                // 216 by 8 on a 1080-pixel-wide screen.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5, 8);
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.parseColor("#216ae5"));
                return view;
            }
        });
    }

    /**
     * Starts a countdown for the current type and sets a matching system alarm. Presets count 30,
     * 60, 120 or 180 minutes. The custom case counts the gap to zidingyitime, and only when that
     * gap is more than one second; otherwise it shows a toast and sets no timer and no alarm.
     */
    private void timestart() {
        if (type == 1) {
            isTime = true;
            time = new myTime(30 * 60 * 1000, 1000, homeNaozhong);
            time.start();
        } else if (type == 2) {
            isTime = true;
            time = new myTime(60 * 60 * 1000, 1000, homeNaozhong);
            time.start();
        } else if (type == 3) {
            isTime = true;
            time = new myTime(120 * 60 * 1000, 1000, homeNaozhong);
            time.start();
        } else if (type == 4) {
            isTime = true;
            time = new myTime(180 * 60 * 1000, 1000, homeNaozhong);
            time.start();
        } else {
            if (zidingyitime - System.currentTimeMillis() > 1000) {
                isTime = true;
                time = new myTime(zidingyitime - System.currentTimeMillis(), 1000, homeNaozhong);
                time.start();
            } else {
                MethodUtil.showToast("您不能选择已经过去的时间", getActivity());
            }
        }
        // getAlarmTime reads the clock again, so the alarm moment can differ from the timer's end
        // by a few milliseconds, and a return of 0 means no alarm. For example, type 3 at 14:10
        // gives 16:10, and only hour 16 and minute 10 are passed on.
        long alarmTime = getAlarmTime(type);
        if (alarmTime != 0) {
            Date date = new Date(alarmTime);
            int hours = date.getHours();
            int minute = date.getMinutes();
            AlarmManagerUtil.setAlarm(mContext, 0, hours, minute, 0, 0, "", 0);
        }
    }

    /**
     * Returns the alarm moment in epoch milliseconds for the given type. It returns 0 when a
     * custom time is not more than one second ahead.
     */
    private long getAlarmTime(int type) {
        long time = 0;
        if (type == 1) {
            time = System.currentTimeMillis() + 30 * 60 * 1000;
        } else if (type == 2) {
            time = System.currentTimeMillis() + 60 * 60 * 1000;
        } else if (type == 3) {
            time = System.currentTimeMillis() + 120 * 60 * 1000;
        } else if (type == 4) {
            time = System.currentTimeMillis() + 180 * 60 * 1000;
        } else {
            if (zidingyitime - System.currentTimeMillis() > 1000) {
                time = zidingyitime;
            }
        }
        return time;
    }

    /**
     * Countdown bound to one TextView that ticks once per second; it also uses the fragment's
     * mContext, mp and naozhong_finish_time.
     */
    private class myTime extends CountDownTimer {
        private TextView textView;

        public myTime(long millisInFuture, long countDownInterval, TextView textV) {
            super(millisInFuture, countDownInterval);
            textView = textV;
        }

        public void onTick(long millisUntilFinished) {
            long mi = millisUntilFinished;
            if (mi > 0) {
                // Midnight today plus the remaining time gives the countdown as a time of day
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                // For example, 1,805,000 ms left shows 00:30:05.
                textView.setText(DateUtils.times((calendar.getTimeInMillis() + mi) / 1000 + "", "HH:mm:ss"));
            }
        }

        public void onFinish() {
            // Sound, vibration and the dialog happen only when MethodUtil.getFirstTaskName returns
            // this app's package name; otherwise the countdown ends with its last text still
            // shown.
            String packageName = MethodUtil.getFirstTaskName(mContext);
            if (mContext.getPackageName().equals(packageName)) {
                textView.setText("");
                mp = null;
                // Plays R.raw.success; the cancel button or onPause releases the player.
                mp = MediaPlayer.create(getActivity(), R.raw.success);
                mp.start();

                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 2000 milliseconds.
                vibrator.vibrate(2000);
                // The finish dialog is attached to AppManagerUtil's current activity rather than
                // this fragment's, and is built with setCancelable(false).
                Activity currentActivity = AppManagerUtil.instance().currentActivity();
                CommonDialog.Builder builder = new CommonDialog.Builder(currentActivity);
                builder.setView(R.layout.dialog_naozhongfinish).setWidth((int) (ScreenUtils.getScreenWidth(currentActivity) * 0.8))
                        .fromBottomToMiddle().setCancelable(false).create().show();
                TextView finish_timetextView = (TextView) builder.getView(R.id.naozhong_finish_time);
                finish_timetextView.setText(naozhong_finish_time);
                // Cancel releases the player and closes the dialog; confirm closes it and opens
                // XueTangActivity from the same current activity.
                builder.getView(R.id.naozhong_finish_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mp.release();
                        builder.dismiss();
                    }
                });
                builder.getView(R.id.naozhong_finish_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                        Intent blood_glucoseintent = new Intent(currentActivity, XueTangActivity.class);
                        startActivity(blood_glucoseintent);
                    }
                });
            }
        }

    }

    @Override
    public void onPause() {
        // Releases the finish sound whenever the fragment pauses, if a player was created.
        if (mp != null) {
            mp.release();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so onTick no longer writes into homeNaozhong after the view is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

}
