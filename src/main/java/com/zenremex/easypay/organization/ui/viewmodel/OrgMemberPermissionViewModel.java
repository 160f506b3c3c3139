/*
 * Backs the screen where an organization member's permissions are edited. init reads the member
 * bean from the intent and starts two independent requests: getData builds the approval-level menu
 * in orgLevels, and getUserPermissions refetches the member so setupPermissions can tick the
 * current permissions. Row clicks toggle entries in userPermissions and swap the matching check
 * icon, and showLevels sets the level label and selectedLevel. The save command turns that shared
 * state into a JSON body through getUserPermissionsMap and posts it. On success it broadcasts a
 * member-list refresh on RxBus and closes.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgPermissionMemberBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgMemberPermissionViewModel extends BaseMVVMViewModel {
    static final String TAG = "OrgMemberPermissionViewModel";
    private ActivityOrgPermissionMemberBinding mBinding;
    /**
     * Permissions currently ticked on screen; the click handlers and setupPermissions add to and
     * remove from it, and getUserPermissionsMap reads it on save. It is a list, so the contains
     * checks before each add are what keep entries unique.
     */
    private List<OrgUserInfoBean.PermissionsList> userPermissions = new ArrayList<>();
    private OrgUserInfoBean bean;
    /**
     * Level number as a string, e.g. "2" for "Level 02"; it is sent only while the level label is
     * non-empty.
     */
    private String selectedLevel;
    /**
     * Menu entries for the level picker, with index 0 as the "none" entry; null until the
     * checkOrganizationUser response arrives in getData.
     */
    private List<String> orgLevels;

    public OrgMemberPermissionViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgPermissionMemberBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.permission_settings);
        init();
    }

    private void init() {
        // The passed bean is used here only for its user id; it is replaced by the fetched details
        // once getUserPermissions succeeds.
        bean = (OrgUserInfoBean) mActivity.getIntent().getSerializableExtra("bean");

        // Both requests run in parallel, so orgLevels and the ticked permissions can become ready
        // in either order.
        getData();
        getUserPermissions();

        // Each row handler below flips one permission. If it is in userPermissions, it is removed
        // and the icon shows unselected; otherwise it is added and the icon shows selected. The
        // six handlers differ only in the enum constant and the icon view.
        mBinding.llRemoveUsers.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.REMOVE_USERS)) {
                mBinding.selectRemoveUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.REMOVE_USERS);
            } else {
                mBinding.selectRemoveUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.REMOVE_USERS);
            }
        });

        mBinding.llInviteUsers.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.INVITE_USERS)) {
                mBinding.selectInviteUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.INVITE_USERS);
            } else {
                mBinding.selectInviteUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.INVITE_USERS);
            }
        });

        mBinding.llConfirmUsers.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.CONFIRM_USERS)) {
                mBinding.selectConfiemUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.CONFIRM_USERS);
            } else {
                mBinding.selectConfiemUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.CONFIRM_USERS);
            }
        });

        mBinding.llChangeSettings.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.CHANGE_PERMISSION)) {
                mBinding.selectChangeSettingsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.CHANGE_PERMISSION);
            } else {
                mBinding.selectChangeSettingsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.CHANGE_PERMISSION);
            }
        });

        mBinding.llViewTransactions.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.VIEW_TRANSACTION_ORG)) {
                mBinding.selectViewTransactionsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.VIEW_TRANSACTION_ORG);
            } else {
                mBinding.selectViewTransactionsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.VIEW_TRANSACTION_ORG);
            }
        });

        mBinding.llOrgOwner.setOnClickListener(view -> {
            if (userPermissions.contains(OrgUserInfoBean.PermissionsList.OWNER)) {
                mBinding.selectOrgOwner.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_unselected));
                userPermissions.remove(OrgUserInfoBean.PermissionsList.OWNER);
            } else {
                mBinding.selectOrgOwner.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                userPermissions.add(OrgUserInfoBean.PermissionsList.OWNER);
            }
        });
    }

    /**
     * Bound click command for the level row; the fast double click guard drops rapid repeat taps
     * so the menu opens once.
     */
    public BindingCommand levels = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showLevels();
    });

    private void showLevels() {
        // The position is an index into orgLevels. With three approval levels the menu is [none,
        // "Level 02", "Level 03"]: position 1 shows "Level 02" and sets selectedLevel to "2".
        // Position 0 clears the label and sets "1", which save ignores because the label is empty.
        DialogUtils.showSimpleBottomMenuDialog(mContext, orgLevels, position -> {
            mBinding.userPermissionLevel.setText(position != 0 ? orgLevels.get(position) : "");
            selectedLevel = String.valueOf(position + 1);
        });
    }

    private void getUserPermissions() {
        // Fetches the member's current details by user id; on success the result replaces bean
        // before setupPermissions reads its permission list.
        RetrofitProvider.getInstance().create(Api.class)
                .getUserDetails(bean.getUserId().toString())
                .enqueue(new HttpCallback<OrgUserInfoBean>() {
                    @Override
                    public void onResult(OrgUserInfoBean info) {
                        bean = info;
                        setupPermissions();
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "onError: " + error);
                        MyToastUtils.show(error);
                        // The screen cannot be edited without the member's current permissions, so
                        // a failed load shows the error and closes the screen.
                        mActivity.finish();
                    }
                });
    }

    private void getData() {
        RetrofitProvider.getInstance().create(com.zenremex.easypay.http.Api.class)
                .checkOrganizationUser()
                .enqueue(new HttpCallback<CreateOrganizationBean>() {
                    @Override
                    public void onResult(CreateOrganizationBean bean) {
                        // A new list is built on every response. Index 0 is the "none" option, and
                        // the loop skips i == 1: 3 approval levels add "Level 02" and "Level 03",
                        // while 0 or 1 level leaves only "none".
                        orgLevels = new ArrayList<>();
                        orgLevels.add(ResUtils.getString(R.string.org_none));

                        for (int i = 1; i <= bean.getTransactionApprovalLevels(); i++) {
                            if (i != 1) {
                                orgLevels.add(String.format("%s %s", "Level", String.format("%02d", Integer.valueOf(i))));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "onError: " + error);
                    }
                });
    }

    /**
     * For each permission the server reports, sets the row icon to selected and appends it to
     * userPermissions. Permissions already present are skipped, so one the user ticked before the
     * response arrived is not added twice.
     */
    private void setupPermissions() {
        for (OrgUserInfoBean.Permission permission : bean.getPermissions()) {
            if (userPermissions.contains(permission.getPermission())) {
                continue;
            }
            switch (permission.getPermission()) {
                case REMOVE_USERS:
                    mBinding.selectRemoveUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case INVITE_USERS:
                    mBinding.selectInviteUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case CONFIRM_USERS:
                    mBinding.selectConfiemUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case CHANGE_PERMISSION:
                    mBinding.selectChangeSettingsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case VIEW_TRANSACTION_ORG:
                    mBinding.selectViewTransactionsUsers.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case OWNER:
                    mBinding.selectOrgOwner.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_org_selected));
                    userPermissions.add(permission.getPermission());
                    break;
                case APR_TRANSACTION:
                    // Level data must be an integer string: "3" shows as the org_level text
                    // followed by "03" and becomes selectedLevel. A non-numeric value makes
                    // Integer.parseInt throw NumberFormatException.
                    mBinding.userPermissionLevel.setText(
                            String.format("%s %s", ResUtils.getString(R.string.org_level),
                                    String.format("%02d", Integer.parseInt(permission.getData())))
                    );
                    selectedLevel = permission.getData();
                    // APR_TRANSACTION stays in userPermissions, but getUserPermissionsMap has no
                    // case for it; the level is sent from the label text and selectedLevel
                    // instead.
                    userPermissions.add(permission.getPermission());
                    break;
            }
        }
    }


    public BindingCommand save = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        save();
    });

    private void save() {
        // The progress dialog is hidden in both callbacks. On success the screen closes; on
        // failure it stays open so the user can retry.
        showDialog();
        HashMap<String, Object> permissions = getUserPermissionsMap();
        String jsonString = new Gson().toJson(permissions);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class)
                .changePermission(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void foid) {
                        hideDialog();
                        // Subscribers to refresh_org_members_list, such as the member profile
                        // screen, reload the member on this event.
                        RxBus.getDefault().post(new MsgEvent("refresh_org_members_list", ""));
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

    /**
     * Builds {"permissions": [{"permission": NAME}, ...], "userId": id}, with one map per ticked
     * permission in the order it was ticked. Example: INVITE_USERS ticked and level "2" picked
     * yields [{permission: INVITE_USERS}, {permission: APR_TRANSACTION, data: "2"}].
     */
    private HashMap<String, Object> getUserPermissionsMap() {
        HashMap<String, Object> permissions = new HashMap<>();
        List<Map<String, String>> permissionsHashMapList = new ArrayList<>();

        for (OrgUserInfoBean.PermissionsList permission : userPermissions) {
            switch (permission) {
                case REMOVE_USERS:
                    Map<String, String> removeUsers = new HashMap<>();
                    removeUsers.put("permission", "REMOVE_USERS");
                    permissionsHashMapList.add(removeUsers);
                    break;
                case CHANGE_PERMISSION:
                    Map<String, String> changePermission = new HashMap<>();
                    changePermission.put("permission", "CHANGE_PERMISSION");
                    permissionsHashMapList.add(changePermission);
                    break;
                case INVITE_USERS:
                    Map<String, String> inviteUsers = new HashMap<>();
                    inviteUsers.put("permission", "INVITE_USERS");
                    permissionsHashMapList.add(inviteUsers);
                    break;
                case CONFIRM_USERS:
                    Map<String, String> confirmUsers = new HashMap<>();
                    confirmUsers.put("permission", "CONFIRM_USERS");
                    permissionsHashMapList.add(confirmUsers);
                    break;
                case VIEW_TRANSACTION_ORG:
                    Map<String, String> viewTransaction = new HashMap<>();
                    viewTransaction.put("permission", "VIEW_TRANSACTION_ORG");
                    permissionsHashMapList.add(viewTransaction);
                    break;
                case OWNER:
                    Map<String, String> owner = new HashMap<>();
                    owner.put("permission", "OWNER");
                    permissionsHashMapList.add(owner);
                    break;
            }
        }
        // The label, not userPermissions, decides whether a level is sent. An empty label, from
        // the "none" choice or no level, omits APR_TRANSACTION entirely.
        if (mBinding.userPermissionLevel.getText().length() != 0) {
            Map<String, String> aprTransaction = new HashMap<>();
            aprTransaction.put("data", selectedLevel);
            aprTransaction.put("permission", "APR_TRANSACTION");
            permissionsHashMapList.add(aprTransaction);
        }
        permissions.put("permissions", permissionsHashMapList);
        // userId is put as the bean's id object rather than as a string, so Gson writes it in that
        // type's JSON form.
        permissions.put("userId", bean.getUserId());
        return permissions;
    }
}
