/*
 * Lists the organization's members, lets the user search them by name, opens a member's profile on
 * tap, and starts the invite screen from the add command. Each fetch replaces the whole list the
 * adapter shows; there is no paging. The screen also subscribes to the app's RxBus while
 * registered and reloads the unfiltered list when a "refresh_org_members_list" event arrives.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.zenremex.easypay.databinding.ActivityOrgMemberBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.listener.OnItemSelectListener;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.activity.OrgInviteActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberProfileActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgMemberAdapter;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OrgMemberViewModel extends BaseMVVMViewModel {
    static final String TAG = OrgMemberViewModel.class.getSimpleName();
    private ActivityOrgMemberBinding mBinding;
    /**
     * Shared by reference with the adapter, so getMembers clears and refills it in place.
     */
    private final List<OrgUserInfoBean> mList = new ArrayList<>();
    private OrgMemberAdapter mAdapter;
    /**
     * Kept so that removeRxBus can take out exactly the subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * The double-click guard stops two invite screens from opening on a quick double tap.
     */
    public BindingCommand add = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        SystemUtils.startActivity(mActivity, OrgInviteActivity.class);
    });

    public OrgMemberViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgMemberBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.org_members);
        init();
        initAdapter();
        // An empty name loads every member, because getMembers turns an empty string into a null
        // query.
        getMembers("");
    }


    private void init() {
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Makes the keyboard show a search action, which the listener below treats the same as
        // Enter.
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action or an Enter key event triggers a search. Returning true
            // consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // a key press arrives twice (down and up); only the second one triggers the search
                if (event != null && isFirst) {
                    isFirst = false;
                    return true;
                }
                // Searches with the current field text. Clearing the field and searching again
                // lists everyone.
                getMembers(UIUtils.getStrEditView(mBinding.etSearch));
                // Resets the flag so the next down/up pair is filtered the same way.
                isFirst = true;
                return true;
            }
            return false;
        });

    }

    /**
     * Shared across editor events. It is true while waiting for the first event of a key pair.
     */
    private boolean isFirst = true;

    private void getMembers(String name) {
        showDialog();
        // A blank search is sent as null instead of an empty string, so the server is not asked to
        // filter on "".
        RetrofitProvider.getInstance().create(Api.class).getAllMembers(CommonUtils.isEmpty(name) ? null : name)
                .enqueue(new HttpCallback<List<OrgUserInfoBean>>() {
                    @Override
                    public void onResult(List<OrgUserInfoBean> result) {
                        // Each result replaces the previous list entirely, so a search narrows it
                        // and an empty search restores everyone.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.e(TAG, "onError: " + errorMessage);
                        // On failure the list keeps its previous contents; only the loading dialog
                        // is closed.
                        hideDialog();
                    }
                });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgMemberAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new OnItemSelectListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped member is passed as a Serializable under "bean" for the profile
                // screen.
                SystemUtils.startActivity(mActivity, OrgMemberProfileActivity.class, BundleUtils.getBundleSerializable("bean", mList.get(position)));
            }

            // This overload is required by the listener interface, but this screen reacts only to
            // plain item clicks.
            @Override
            public void onItemClick(int position, OrgInviteViewModel.invitationType type) {

            }

        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(messageEvent -> {
                    // The handler is handed to ThreadPool.newUITask instead of running directly in
                    // the subscriber, because getMembers goes on to touch dialogs and the adapter.
                    ThreadPool.newUITask(() -> {
                        String businessKey = messageEvent.getBussinessKey();
                        // Other event keys are ignored. For example, the pending-details screen
                        // posts "refresh_org_transaction_list", which does not reload this list.
                        if ("refresh_org_members_list".equals(businessKey)) {
                            getMembers("");
                        }
                    });
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with the add in registerRxBus, so reload events stop reaching this screen once it
        // is unregistered.
        RxSubscriptions.remove(mSubscription);
    }
}
