/*
 * Binds a list of questions, each with up to eight checkbox options, and records the user's
 * choices. The constructor creates one InquiryListBean per question, so inquiryListBeen runs
 * parallel to the data list and convert reaches each answer by position. On each bind, convert
 * shows only the options whose text is non-empty and copies the question and option texts into
 * that bean. It then restores the boxes from the stored answer and attaches listeners that add or
 * remove the option's letter in the answer string.
 */
package com.example.admin.wm.home.manage.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.List;

public class InquiryAdapter extends CommonAdapter<InquiryResult.ListBean.DetailListBean>{
    /**
     * Public, so the page that owns this adapter can read its answers.
     */
    public List<InquiryListBean>inquiryListBeen;
    /**
     * inquiryListBeen is sized once from mDatas here; the data list must keep this length, since
     * convert reads the bean at each bound position.
     */
    public   InquiryAdapter(Context context,List<InquiryResult.ListBean.DetailListBean>mDatas, int itemLayoutId ){
        super(context,mDatas,itemLayoutId);
        inquiryListBeen=new ArrayList<>();
        for(int i=0;i<mDatas.size();i++){
            inquiryListBeen.add(new InquiryListBean());
        }

    }




    @Override
    public void convert(ViewHolder helper, final InquiryResult.ListBean.DetailListBean item, final int position) {
        // Numbers questions from 1: position 0 shows as "1、" followed by the question text.
        helper.setText(R.id.inquiry_lv_qusetion, position+1+"、"+item.getSQ_Question());
        final CheckBox checkBoxone = (CheckBox) helper.getView(R.id.inquiry_lv_checkone);
        final CheckBox checkBoxtwo = (CheckBox) helper.getView(R.id.inquiry_lv_checktwo);
        final CheckBox checkBoxthree = (CheckBox) helper.getView(R.id.inquiry_lv_checkthree);
        final CheckBox checkBoxfour = (CheckBox) helper.getView(R.id.inquiry_lv_checkfour);
        final CheckBox checkBoxfive = (CheckBox) helper.getView(R.id.inquiry_lv_checkfive);
        final CheckBox checkBoxsix = (CheckBox) helper.getView(R.id.inquiry_lv_checksix);
        final CheckBox checkBoxseven = (CheckBox) helper.getView(R.id.inquiry_lv_checkseven);
        final CheckBox checkBoxeight = (CheckBox) helper.getView(R.id.inquiry_lv_checkeight);
        // An option whose text is null or empty is hidden, since TextUtils.isEmpty counts both as
        // empty.
        helper.setVisibility(R.id.inquiry_lv_checkone,TextUtils.isEmpty(item.getSQ_AnswerOne())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checktwo,TextUtils.isEmpty(item.getSQ_AnswerTwo())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checkthree,TextUtils.isEmpty(item.getSQ_AnswerThree())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checkfour,TextUtils.isEmpty(item.getSQ_AnswerFour())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checkfive,TextUtils.isEmpty(item.getSQ_AnswerFive())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checksix,TextUtils.isEmpty(item.getSQ_AnswerSix())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checkseven,TextUtils.isEmpty(item.getSQ_AnswerSeven())?View.GONE:View.VISIBLE);
        helper.setVisibility(R.id.inquiry_lv_checkeight,TextUtils.isEmpty(item.getSQ_AnswerEeight())?View.GONE:View.VISIBLE);
        // Rewritten on each bind, so the bean always holds the question text last shown.
        inquiryListBeen.get(position).setUSQ_Question(item.getSQ_Question());
        // The answer starts as "" and survives a re-bind; the boxes, maybe recycled from another
        // row, show it without firing that row's listeners.
        if (inquiryListBeen.get(position).getUSQ_Answer() == null)
            inquiryListBeen.get(position).setUSQ_Answer("");
        // Index i in this array matches the letter 'A'+i, the same letter that box's listener
        // writes.
        CheckBox[] boxes = {checkBoxone, checkBoxtwo, checkBoxthree, checkBoxfour, checkBoxfive, checkBoxsix, checkBoxseven, checkBoxeight};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setOnCheckedChangeListener(null);
            // Example: a stored answer of "AC" checks the first and third boxes and clears the
            // other six.
            boxes[i].setChecked(inquiryListBeen.get(position).getUSQ_Answer().contains(String.valueOf((char) ('A' + i))));
        }
        // Each checked option appends its letter to the answer; unchecking removes it
        if(!TextUtils.isEmpty(item.getSQ_AnswerOne())) {
            checkBoxone.setVisibility(View.VISIBLE);
            // Labels use lower-case letters a to h, while the stored answer uses upper-case A to
            // H.
            checkBoxone.setText("a、" + item.getSQ_AnswerOne());
            // Option text is stored only when non-empty, so a hidden option leaves its field in
            // the bean untouched.
            inquiryListBeen.get(position).setUSQ_AnswerOne(item.getSQ_AnswerOne());
            checkBoxone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // Letters are appended in click order, so checking C and then A gives
                        // "CA", not "AC".
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "A");
                    }else{
                        // Unchecking removes the letter wherever it sits, so "CAB" becomes "CB".
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("A",""));
                    }
                }
            });

        }
        // Options two to eight follow the same pattern with letters B to H. A hidden option keeps
        // the null listener set in the loop, so it never changes the answer.
        if(!TextUtils.isEmpty(item.getSQ_AnswerTwo())){
            checkBoxtwo.setVisibility(View.VISIBLE);
            checkBoxtwo.setText("b、"+item.getSQ_AnswerTwo());
            inquiryListBeen.get(position).setUSQ_AnswerTwo(item.getSQ_AnswerTwo());
            checkBoxtwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "B");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("B",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerThree())){
            checkBoxthree.setVisibility(View.VISIBLE);
            checkBoxthree.setText("c、"+item.getSQ_AnswerThree());
            inquiryListBeen.get(position).setUSQ_AnswerThree(item.getSQ_AnswerThree());
            checkBoxthree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "C");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("C",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerFour())){
            checkBoxfour.setVisibility(View.VISIBLE);
            checkBoxfour.setText("d、"+item.getSQ_AnswerFour());
            inquiryListBeen.get(position).setUSQ_AnswerFour(item.getSQ_AnswerFour());
            checkBoxfour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "D");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("D",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerFive())){
            checkBoxfive.setVisibility(View.VISIBLE);
            checkBoxfive.setText("e、"+item.getSQ_AnswerFive());
            inquiryListBeen.get(position).setUSQ_AnswerFive(item.getSQ_AnswerFive());
            checkBoxfive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "E");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("E",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerSix())){
            checkBoxsix.setVisibility(View.VISIBLE);
            checkBoxsix.setText("f、"+item.getSQ_AnswerSix());
            inquiryListBeen.get(position).setUSQ_AnswerSix(item.getSQ_AnswerSix());
            checkBoxsix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "F");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("F",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerSeven())){
            checkBoxseven.setVisibility(View.VISIBLE);
            checkBoxseven.setText("g、"+item.getSQ_AnswerSeven());
            inquiryListBeen.get(position).setUSQ_AnswerSeven(item.getSQ_AnswerSeven());
            checkBoxseven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "G");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("G",""));
                    }
                }
            });
        }
        if(!TextUtils.isEmpty(item.getSQ_AnswerEeight())){
            checkBoxeight.setVisibility(View.VISIBLE);
            // The last option is labelled h and writes H into the answer.
            checkBoxeight.setText("h、"+item.getSQ_AnswerEeight());
            inquiryListBeen.get(position).setUSQ_AnswerEeight(item.getSQ_AnswerEeight());
            checkBoxeight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer() + "H");
                    }else{
                        inquiryListBeen.get(position).setUSQ_Answer(inquiryListBeen.get(position).getUSQ_Answer().replace("H",""));
                    }
                }
            });
        }
    }


}
