/*
 * Runs the organization settings screen for the organization passed in the intent as
 * "detailsBean". It shows and edits that organization's name and avatar, lists its approval
 * levels, removes a level after confirmation, opens OrgAssignLevelActivity to add one, and
 * disbands the organization after a password entry. The approval levels come from the server in
 * getData and fill orgLevels, the list the adapter shows, and levelCount. getData runs on start
 * and again whenever the RxBus event "refresh_org_approve_levels" arrives. Saving is a chain: a
 * newly picked image path in content is uploaded first, and update then sends the resulting URL;
 * with no new image, update reuses the current URL.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.model.OrgChangeDetailsBean;
import com.zenremex.easypay.organization.ui.activity.OrgAssignLevelActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgTransLevelAdapter;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgSettingsViewModel extends BaseMVVMViewModel {

    static final String TAG = "OrgSettingsViewModel";

    private ActivityOrgSettingsBinding mBinding;
    /**
     * Organization received from the intent; after a successful update its name and image URL are
     * overwritten with the server's values.
     */
    private CreateOrganizationBean detailsBean;
    private OrgTransLevelAdapter mAdapter;
    /**
     * The same list instance is handed to OrgTransLevelAdapter, so the adapter sees every clear,
     * add and remove here once it is notified.
     */
    private final List<String> orgLevels = new ArrayList<>();
    private Disposable mSubscription;
    /**
     * Local path of a newly picked avatar. While it stays null, saving skips the upload and keeps
     * the existing image URL.
     */
    private String content;

    /**
     * Opens the password dialog. Confirming passes the entered password to disbandOrganization,
     * and the other three callbacks only hide the loading dialog. disbandOrganization also runs
     * this command again after a failure, so the user is asked for the password again.
     */
    public BindingCommand disband = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        PayUtils.showOrgPwdDialog(mActivity, mBinding.toolBar.tvContent, ResUtils.getString(R.string.password), ResUtils.getString(R.string.org_enter_password), this::disbandOrganization, () -> hideDialog(), () -> hideDialog(), () -> hideDialog());
    });
    /**
     * Level count last reported by the server, lowered by one per successful removal and passed to
     * OrgAssignLevelActivity as "levelCount".
     */
    private int levelCount = 0;

    public OrgSettingsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the owning activity to have inflated ActivityOrgSettingsBinding.
        mBinding = (ActivityOrgSettingsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.set_up);

        init();
    }

    private void init() {
        // The lines that follow dereference detailsBean, so the starting intent must carry it.
        detailsBean = (CreateOrganizationBean) mActivity.getIntent().getSerializableExtra("detailsBean");
        // initAdapter must run before getData, because getData's callback calls
        // notifyDataSetChanged on mAdapter.
        initAdapter();
        getData();
        mBinding.etOrgName.setText(detailsBean.getName());
        ImageLoaderUtils.loadHeadImage(mActivity, detailsBean.getOrganizationImageUrl(), mBinding.ivOrgIcon);
        mBinding.ivOrgEditIcon.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            ImageUtils.selectOnePicture(mActivity, imagePath -> {
                ImageUtils.loadImage(mActivity, imagePath, mBinding.ivOrgIcon, R.drawable.avatar_b_usr);
                // Only the path is stored here; nothing is uploaded until the user saves.
                setContent(imagePath);
            });
        });
        mBinding.llSave.setOnClickListener(v -> {
            // Saving stops here, with the empty-content hint, when validateEditText flags the name
            // field.
            if (CommonUtils.validateEditText(mBinding.etOrgName)) {
                MyToastUtils.show(ResUtils.getString(R.string.org_empty_content_hint));
                return;
            }
            if (content != null) {
                uploadHeadImage();
            } else {
                update(detailsBean.getOrganizationImageUrl());
            }
        });
        mBinding.tvAddLevel.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The new level is handled on the other screen; this list reloads when the
            // "refresh_org_approve_levels" event comes back through RxBus.
            SystemUtils.startActivity(mContext, OrgAssignLevelActivity.class, BundleUtils.getBundleInt("levelCount", levelCount));
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgTransLevelAdapter(mActivity, orgLevels);
        mBinding.lvList.setAdapter(mAdapter);
        // The adapter position is captured for removeLevel, which runs only if the user confirms
        // the dialog.
        mAdapter.setOnItemClick(position -> DialogUtils.showConfirmOrgRejectDialog(mActivity, ResUtils.getString(R.string.org_remove_level_title), ResUtils.getString(R.string.org_remove_level_hint), ResUtils.getString(R.string.org_trans_reject_confirm), ResUtils.getString(R.string.org_trans_reject_cancel), () -> removeLevel(position)));
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Uploads the picked image as a group avatar. update only runs on success; a failure is
     * logged and shown to the user, and the screen stays as it is.
     */
    private void uploadHeadImage() {
        ChatUtils.uploadImage(mActivity, getContent(), true, true, false, MyOSSUtils.UploadImageType.GROUP_AVATAR, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String fileName, String url) {
                update(url);
            }

            @Override
            public void inProgress(long progress) {
                Log.d(TAG, "inProgress: " + progress);
            }

            @Override
            public void onFailed(String errorMsg) {
                Log.e(TAG, "onFailed: " + errorMsg);
                MyToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Sends the trimmed name, orgId, orgNumberId and image URL as a JSON body. On success it
     * copies the returned name and URL into detailsBean and the views, notifies other listeners,
     * and closes the screen. On error it hides the loading dialog and keeps the screen open so the
     * user can try again.
     */
    private void update(String url) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", mBinding.etOrgName.getText().toString().trim());
        map.put("orgId", detailsBean.getOrgId());
        map.put("orgNumberId", detailsBean.getOrgNumberId());
        map.put("organizationImageUrl", url);
        String requestBody = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        RetrofitProvider.getInstance().create(Api.class).updateDetails(body).enqueue(new HttpCallback<OrgChangeDetailsBean>() {
            @Override
            public void onResult(OrgChangeDetailsBean bean) {
                detailsBean.setName(bean.getName());
                detailsBean.setOrganizationImageUrl(bean.getOrganizationImageUrl());
                mBinding.etOrgName.setText(bean.getName());
                ImageLoaderUtils.loadHeadImage(mActivity, bean.getOrganizationImageUrl(), mBinding.ivOrgIcon);
                mBinding.etOrgName.clearFocus();
                // Tells RxBus subscribers listening for "refresh_org_details" that the
                // organization changed.
                RxBus.getDefault().post(new MsgEvent("refresh_org_details"));
                MyToastUtils.show(ResUtils.getString(R.string.org_success));
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    private void getData() {
        showDialog();
        // Uses the general Api rather than the organization Api; the returned bean supplies the
        // approval level count.
        RetrofitProvider.getInstance().create(com.zenremex.easypay.http.Api.class).checkOrganizationUser().enqueue(new HttpCallback<CreateOrganizationBean>() {
            @Override
            public void onResult(CreateOrganizationBean bean) {
                // Clearing first means a refetch triggered by the RxBus event replaces the rows
                // instead of adding duplicates.
                orgLevels.clear();
                levelCount = bean.getTransactionApprovalLevels();
                // Builds one label per level, numbered from 1. For example, 3 levels give the
                // org_level text followed by "01", "02" and "03"; "%02d" pads only single digits,
                // so level 10 stays "10".
                for (int i = 1; i <= bean.getTransactionApprovalLevels(); i++) {
                    orgLevels.add(String.format("%s %s", ResUtils.getString(R.string.org_level), String.format("%02d", i)));
                }
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                hideDialog();
            }
        });
    }

    private void removeLevel(int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("isAdd", false);
        // The server numbers levels from 1 and the list from 0, so position 0 is sent as level 1.
        map.put("level", position + 1);
        String requestBody = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        RetrofitProvider.getInstance().create(Api.class).editUserLevels(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                // The row is removed locally only after the server confirms; notifyItemRemoved
                // updates just that row instead of reloading the whole list.
                orgLevels.remove(position);
                levelCount--;
                mAdapter.notifyItemRemoved(position);
                hideDialog();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    private void disbandOrganization(String pwd) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The entered password goes to the server as "payPassword".
        map.put("payPassword", pwd);
        String requestBody = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        RetrofitProvider.getInstance().create(Api.class).disbandOrganization(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                hideDialog();
                // On success it clears the back stack into MainActivity, broadcasts
                // "refresh_org_create", and resets the stored payment-password attempt details.
                SystemUtils.jumpToActivityWithClearStack(mActivity, MainActivity.class);
                RxBus.getDefault().post(new MsgEvent("refresh_org_create"));
                PayUtils.clearPaymentPwdAttemptsDetails();
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                MyToastUtils.show(error);
                hideDialog();
                // Re-running the command reopens the password dialog after the error toast.
                disband.execute();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //注册RxBus
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> ThreadPool.newUITask(() -> {
            switch (event.getBussinessKey()) {
                case "refresh_org_approve_levels":
                    getData();
                    break;
            }
        }));
        // Registering the subscription lets removeRxBus remove it when the screen is torn down.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //移除RxBus
        RxSubscriptions.remove(mSubscription);
    }
}
