/*
 * Binds each weight record to a list row, formatting its test time and value, and handles the
 * row's two buttons. One button finishes the hosting activity. The other asks for confirmation,
 * removes the record from the adapter, and posts its id on EventBus so that
 * WeightRecodeActivity.removeItem sends the delete.
 */
package com.example.admin.wm.home.manage.everyday;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeightRecodeAdapter extends CommonAdapter<WeightRecodeResult.WeightListBean> {
    public WeightRecodeAdapter(Context context, List<WeightRecodeResult.WeightListBean> mDatas) {
        super(context, mDatas, R.layout.item_weightrecode_lv);
    }

    @Override
    public void convert(ViewHolder helper, final WeightRecodeResult.WeightListBean item, int position) {
        helper.setText(R.id.weightrecode_name,"体重");
        helper.setText(R.id.cate_name,"体重数值：");
        String date;
        try{
            // Pads only the month to two digits, so YYYY-3-DD becomes YYYY-03-DD, and whatever
            // follows the second dash is kept unchanged; a null time, fewer than three parts or a
            // non-numeric month falls back to the raw string.
            String[] datas=item.getWeight_TestTime().split("-");
            String month=datas[1];
            month=autoGenericCode(Integer.parseInt(month),2);
            Log.e("TAG", "month -> "+month);
            date=datas[0]+"-"+month+"-"+datas[2];
        }catch (Exception e){
            date=item.getWeight_TestTime();
        }
        helper.setText(R.id.weightrecode_time,"测量时间："+date);
        // The double is appended directly, so 65.5 is shown as 65.5kg.
        helper.setText(R.id.weightrecode_num,item.getWeight_Values()+"kg");
        // Casts mContext to Activity, so the adapter must be constructed with an Activity context.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除该记录")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row disappears at once; the server-side delete happens only
                                // when a subscriber such as WeightRecodeActivity.removeItem
                                // handles the posted id string.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                                EventBus.getDefault().post(item.getWeight_Id()+"");
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });
    }
    //数字左侧补零到指定位数
    private String autoGenericCode(int number, int num) {
        // Example: number 3 with num 2 is formatted with %02d and gives 03; values already wider
        // are not cut, so 12 stays 12.
        String result = String.format("%0"+num+"d", number);
        return result;
    }
}
