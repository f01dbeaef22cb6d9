/*
 * Shows the current user's collected items of one category in a single ListView and lets the user
 * delete them. getInstance stores a category code in the arguments. initData reads that code,
 * shows a loading view and starts one of four list requests; each success callback stores the
 * returned list in its own field and builds the matching adapter. The adapters' delete buttons
 * call back into the delete methods, which post the removal and, on success, drop the row from
 * that same field's list and refresh its adapter. A delete method works only after its own
 * category's list has loaded, because it uses that list and adapter.
 */
package com.example.admin.wm.home.my.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 收藏界面页面
public class CollectFragment extends BaseFragment {
  /**
   * Each of the four list fields holds one category's items and is set only by its own load
   * callback. Its delete method later removes rows from it by position.
   */
  private List<CollectBaikeResult.ListBean> listBeen;
  private List<CollectChuFangResult.ListBean> listBeanList;
  private List<CollectQusetionResult.ListBean> been;
  private List<CollectCaiPuResult.ListBean> beanList;
  /**
   * Category code read from the arguments: 0 is encyclopedia, 1 prescription, 2 recipe, and any
   * other value the question library.
   */
  private int type = 0;
  /**
   * Each adapter is created anew on every successful load, and the delete callbacks use it again
   * to redraw.
   */
  private CollectBAdapter collectBAdapter;
  private CollectCAdapter collectCAdapter;
  private CollectPAdapter collectPAdapter;
  private CollectWAdapter collectWAdapter;
  @BindView(R.id.collect_lv)
  ListView collectLv;

  public static CollectFragment getInstance(int type) {
    CollectFragment collectFragment = new CollectFragment();
    Bundle bundle = new Bundle();
    // The int is autoboxed and stored under "type", which initData reads back with getInt.
    bundle.putSerializable("type", type);
    collectFragment.setArguments(bundle);
    return collectFragment;
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_collect;
  }

  @Override
  protected void initViewsAndEvents(View view) {
    ButterKnife.bind(this, view);
  }

  @Override
  public void initData() {
    // Requires the arguments set by getInstance. A Bundle without "type" makes getInt return 0,
    // which loads the encyclopedia list.
    type = getArguments().getInt("type");
    // Whichever load callback runs, success or error, hides this loading view.
    addLodingView();
    // For example, type 2 posts server type "3" for recipes, while type 3 or -1 both fall to the
    // question-library branch.
    if (type == 0) {
      postallCollectListB();
    } else if (type == 1) {
      postallCollectListC();
    } else if (type == 2) {
      postallCollectListP();
    } else {
      postallCollectListW();
    }
  }

  // 百科收藏
  private void postallCollectListB() {
    Map<String, String> stringMap = new HashMap<>();
    // getParam's result is cast to int and concatenated into a string, so a stored id 15 is sent
    // as "15" and the default 0 as "0".
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Server category codes run one higher than the fragment's type; here type 0 sends "1".
    stringMap.put("type", "1");
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postallCollectListB(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectBaikeResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            dissmissLodingView();
            // Only error code "00" shows a toast; any other code just hides the loading view.
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectBaikeResult responseBody) {
            dissmissLodingView();
            // The list is kept in a field so that postCollectDeleB can later remove rows from it
            // by position.
            listBeen = responseBody.getList();
            // The fragment is handed to the adapter; CollectPAdapter and CollectWAdapter use it to
            // call their delete method.
            collectBAdapter = new CollectBAdapter(getActivity(), listBeen, R.layout.item_collect_lv, CollectFragment.this);
            collectLv.setAdapter(collectBAdapter);
          }
        });
  }

  // 处方收藏
  private void postallCollectListC() {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Type 1 maps to server type "2".
    stringMap.put("type", "2");
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postallCollectListC(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectChuFangResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            dissmissLodingView();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectChuFangResult responseBody) {
            dissmissLodingView();
            // Kept so that postCollectDeleC can remove rows from it.
            listBeanList = responseBody.getList();
            collectCAdapter = new CollectCAdapter(getActivity(), listBeanList, R.layout.item_collect_lv, CollectFragment.this);
            collectLv.setAdapter(collectCAdapter);
          }
        });
  }

  // 菜谱收藏
  private void postallCollectListP() {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Type 2 maps to server type "3".
    stringMap.put("type", "3");
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postallCollectListP(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectCaiPuResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            dissmissLodingView();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectCaiPuResult responseBody) {
            dissmissLodingView();
            // Kept so that postCollectDeleP can remove rows from it.
            beanList = responseBody.getList();
            collectPAdapter = new CollectPAdapter(getActivity(), beanList, R.layout.item_collect_lv, CollectFragment.this);
            collectLv.setAdapter(collectPAdapter);
          }
        });
  }

  // 问题库
  private void postallCollectListW() {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Any type other than 0, 1 or 2 ends here with server type "4".
    stringMap.put("type", "4");
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postallCollectListW(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectQusetionResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            dissmissLodingView();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectQusetionResult responseBody) {
            dissmissLodingView();
            // Kept so that postCollectDeleW can remove rows from it.
            been = responseBody.getList();
            collectWAdapter = new CollectWAdapter(getActivity(), been, R.layout.item_collect_lv, CollectFragment.this);
            collectLv.setAdapter(collectWAdapter);
          }
        });
  }

  // 删除百科列表
  public void postCollectDeleB(String id, final int position) {
    // Posts removal of the encyclopedia entry whose server id is id. The row index is final so the
    // success callback can drop that row locally.
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // collect_Classify uses the same 1 to 4 codes as the list requests' type, here 1 for
    // encyclopedia.
    stringMap.put("collect_Classify", "1");
    stringMap.put("td_Id", id);
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postCollectDele(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectBaikeResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            // Dismisses the progress dialog that the adapter's delete button shows before calling
            // here; deletes do not use the loading view.
            ProgressDialogUitl.dismissProgressDialog();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectBaikeResult responseBody) {
            // The response body is not read; success alone triggers the local removal.
            ProgressDialogUitl.dismissProgressDialog();
            // Removing position 2 from a five-item list leaves four items, and
            // notifyDataSetChanged then redraws the ListView.
            listBeen.remove(position);
            collectBAdapter.notifyDataSetChanged();
          }
        });
  }

  // 删除处方列表
  public void postCollectDeleC(String id, final int position) {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Code 2 matches the prescription list's server type.
    stringMap.put("collect_Classify", "2");
    stringMap.put("td_Id", id);
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postCollectDele(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectBaikeResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            ProgressDialogUitl.dismissProgressDialog();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectBaikeResult responseBody) {
            ProgressDialogUitl.dismissProgressDialog();
            // Needs the prescription list to have loaded, since listBeanList and collectCAdapter
            // are set only by postallCollectListC.
            listBeanList.remove(position);
            collectCAdapter.notifyDataSetChanged();
          }
        });
  }

  // 删除菜谱列表
  public void postCollectDeleP(String id, final int position) {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Code 3 matches the recipe list's server type.
    stringMap.put("collect_Classify", "3");
    stringMap.put("td_Id", id);
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postCollectDele(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectBaikeResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            ProgressDialogUitl.dismissProgressDialog();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectBaikeResult responseBody) {
            ProgressDialogUitl.dismissProgressDialog();
            // The position comes from CollectPAdapter.convert for the row whose button was tapped.
            beanList.remove(position);
            collectPAdapter.notifyDataSetChanged();
          }
        });
  }

  // 删除问题库列表
  public void postCollectDeleW(String id, final int position) {
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("user_Id", (int) getParam("id", 0) + "");
    // Code 4 matches the question-library list's server type.
    stringMap.put("collect_Classify", "4");
    stringMap.put("td_Id", id);
    RetrofitClient.getInstance(getActivity());
    RetrofitClient
        .createService(BaseApiService.class)
        .postCollectDele(stringMap)
        .compose(RetrofitClient.handleResult())
        .subscribe(new BaseSubscriber<CollectBaikeResult>(getActivity()) {
          @Override
          public void onError(String errorCode, String msg) {
            ProgressDialogUitl.dismissProgressDialog();
            if (errorCode.equals("00")) {
              MethodUtil.showToast("系统错误", getActivity());
            }
          }

          @Override
          public void onNext(CollectBaikeResult responseBody) {
            ProgressDialogUitl.dismissProgressDialog();
            // been is set only by the question-library load, so that list must be showing.
            been.remove(position);
            collectWAdapter.notifyDataSetChanged();
          }
        });
  }
}
