/*
 * Profile landing screen. It shows either the signed-in rows (profile, invitations, frequent
 * flyer, payment methods, vouchers) or a sign-in row. Each onResume checks login state again and,
 * when logged in, refetches the user. The fetch goes through the MyProfileViewModel shared with
 * MyProfileDetailsFragment through the activity scope, and its observer fills in the name, avatar
 * and user code. The remaining rows navigate through the host's MainActionListener, open a bottom
 * sheet, or launch external intents.
 */
package com.peldevo.module.views.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.bottomsheets.AddedCardsBottomSheet;
import com.peldevo.module.databinding.FragmentMyProfileBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ImageUtils;
import com.peldevo.module.utils.LoginUserUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.about.AboutUsFragment;
import com.peldevo.module.views.profile.faqs.FAQFragment;
import com.peldevo.module.views.profile.ff.FFProgramFragment;
import com.peldevo.module.views.profile.invitation.InvitationsFragment;
import com.peldevo.module.views.profile.language.LanguageFragment;
import com.peldevo.module.views.profile.voucher.MyVouchersFragment;

public class MyProfileFragment extends BaseFragment {

    private FragmentMyProfileBinding mBinding;

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    private MainActionListener actionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The hosting activity must implement MainActionListener, or attaching fails with a
     * RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMyProfileBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    private MyProfileViewModel mViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, null);
        initView();
        initClickEvents();
        initLiveData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login state is checked on every resume, not once at creation, so returning from login,
        // logout or the details screen updates the visible rows and refreshes the user data.
        if (LoginUserUtil.checkLoginStatus()) {
            mBinding.llMyProfile.setVisibility(View.VISIBLE);
            mBinding.llInvitation.setVisibility(View.VISIBLE);
            mBinding.llFrequentFlyer.setVisibility(View.VISIBLE);
            mBinding.llPaymentMethods.setVisibility(View.VISIBLE);
            mBinding.llVouchers.setVisibility(View.VISIBLE);
            mBinding.llSignIn.setVisibility(View.GONE);
            mViewModel.getUserInfo();
        } else {
            mBinding.llInvitation.setVisibility(View.GONE);
            mBinding.llFrequentFlyer.setVisibility(View.GONE);
            mBinding.llMyProfile.setVisibility(View.GONE);
            mBinding.llPaymentMethods.setVisibility(View.GONE);
            mBinding.llVouchers.setVisibility(View.GONE);
            mBinding.llSignIn.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Activity scope: the same instance as the details screen, so its user-info updates also
        // reach this fragment's observer.
        mViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
    }

    private void initLiveData() {
        mViewModel.userInfoBeanMutableLiveData.observe(getViewLifecycleOwner(), userInfoBean -> {
            dismissProgress();

            // The full name is shown only when a first name exists, for example "Ana" and "Lee"
            // give "Ana Lee". Each part goes through formatNull, and a missing first name falls
            // back to the app name string.
            if (!CommonUtils.isEmpty(userInfoBean.getFirstName())) {
                mBinding.tvName.setText(String.format("%s %s", CommonUtils.formatNull(userInfoBean.getFirstName()), CommonUtils.formatNull(userInfoBean.getLastName())));
            } else {
                mBinding.tvName.setText(R.string.app_name_fly);
            }

            // An empty image URL shows the local placeholder instead of calling the image loader.
            if (CommonUtils.isEmpty(userInfoBean.getUserImageUrl())) {
                mBinding.ivUser.setImageResource(R.drawable.vc_user_placeholder);
            } else {
                ImageUtils.loadUserImage(userInfoBean.getUserImageUrl(), mBinding.ivUser);
            }

            mBinding.tvIdNumber.setText(userInfoBean.getUserCode());
        });

        mViewModel.failMutableLiveData.observe(getViewLifecycleOwner(), s -> dismissProgress());
    }

    private void initClickEvents() {

        mBinding.llMyProfile.setOnClickListener(view -> {
            // The fast-double-click guard stops a quick double tap from pushing two details
            // screens.
            if (Utils.isFastDoubleClick()) return;
            actionListener.jump(MyProfileDetailsFragment.newInstance());
        });
        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(MyProfileFragment.newInstance()));
        mBinding.llInvitation.setOnClickListener(view -> actionListener.jump(InvitationsFragment.newInstance()));
        mBinding.llFrequentFlyer.setOnClickListener(view -> actionListener.jump(FFProgramFragment.newInstance()));
        mBinding.llAboutUs.setOnClickListener(view -> actionListener.jump(AboutUsFragment.newInstance()));
        mBinding.llFaqs.setOnClickListener(view -> actionListener.jump(FAQFragment.newInstance()));
        mBinding.llLanguage.setOnClickListener(view -> actionListener.jump(LanguageFragment.newInstance()));
        mBinding.llVouchers.setOnClickListener(view -> actionListener.jump(MyVouchersFragment.newInstance()));
        mBinding.llCustomerService.setOnClickListener(view -> openCustomerServiceWhatsApp());
        mBinding.llPaymentMethods.setOnClickListener(view -> openPaymentMethods());
        mBinding.tvSignIn.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            Intent intent = new Intent();
            // The login activity is named by a string, so it is resolved at run time inside this
            // context's package rather than linked at compile time.
            intent.setClassName(requireActivity(), "com.peldevo.ican.views.login.LoginActivity");
            requireActivity().startActivity(intent);
        });
    }

    private void openPaymentMethods() {
        AddedCardsBottomSheet addedCardsBottomSheet = new AddedCardsBottomSheet();
        // The card list is shown as a bottom sheet on the activity's fragment manager, not through
        // actionListener.
        addedCardsBottomSheet.show(requireActivity().getSupportFragmentManager(), addedCardsBottomSheet.getTag());
    }

    private void openCustomerServiceWhatsApp() {
        // ACTION_VIEW with a fixed chat URL lets any installed app that handles that link, or a
        // browser, open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/10000000000"));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the shared result LiveData for the same reason as the details screen: it
        // stops a replayed DELETE_USER or LOGOUT from being handled by the next observer.
        mViewModel.responseSuccessMutableLiveData.postValue("EMPTY");
    }
}
