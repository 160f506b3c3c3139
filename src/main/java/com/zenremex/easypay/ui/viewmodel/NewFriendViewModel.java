/*
 * Drives the new-friend screen: it loads stored friend requests into a list, filters them with a
 * search box, accepts a request through the server, and shows a horizontal strip of recommended
 * users fetched from the server. onCreate wires the toolbar, then builds the request adapter
 * before initData fills it, because initData notifies that adapter. allRequestTableList holds
 * every loaded request and showTableList backs the adapter, while the search watcher builds a
 * fresh filtered list from the full one. An event-bus subscription reloads the list whenever a
 * request is refused, agreed or received. Accepting a request updates the stored contact and
 * request status and sends a notification message to the new friend.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GvRecommendPeopleAdapter;
import com.zenremex.easypay.adapter.NewFriendListAdapter;
import com.zenremex.easypay.databinding.ActivityNewFriendBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.RequestDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.ui.activity.RecommendPeopleActivity;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.RequestTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewFriendViewModel extends BaseMVVMViewModel {

    private ActivityNewFriendBinding mBinding;
    /**
     * Every request loaded from local storage. The search filter always reads from this list, so
     * an empty keyword brings back all rows.
     */
    private List<RequestTable> allRequestTableList = new ArrayList<>();
    /**
     * The list handed to the adapter when it is built. initData refills it in place, and the
     * accept handler indexes into it by the tapped position.
     */
    private List<RequestTable> showTableList = new ArrayList<>();
    private NewFriendListAdapter mAdapter;

    /**
     * Event-bus subscription created in registerRxBus and removed in removeRxBus.
     */
    private Disposable mSubscription;


    public NewFriendViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to this screen's layout type. Every later view access
        // goes through mBinding, so this cast must run first.
        mBinding = (ActivityNewFriendBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.new_friend);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.GONE);
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_chat_add));
        mBinding.toolBar.ivRight.setOnClickListener(v -> startActivity(AddFriendActivity.class));

        // The recommendation section is shown only when the stored openRecommend flag is true, and
        // it defaults to hidden. The list is still requested below in either case.
        mBinding.layoutRecommend.setVisibility(SpUtil.getBoolean("openRecommend",false)? View.VISIBLE : View.GONE);
        // initAdapter must run before initData, because initData calls notifyDataSetChanged on
        // mAdapter.
        initAdapter();
        initData();
        initEditText();
        getRecommendList();
    }

    /**
     * @Description 接口：推荐用户列表
     */
    private void getRecommendList() {
        Api service = RetrofitProvider.getInstance().create(Api.class);
        service.getRecommendList().enqueue(new HttpCallback<List<RecommendBean>>() {
            @Override
            public void onResult(List<RecommendBean> data) {
                // Each successful response, including one from every change-batch tap, builds a
                // new adapter for the strip rather than updating the existing one.
                initPeople(data);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }


    /**
     * @Description 创建推荐
     */
    private void initPeople(List<RecommendBean> mPeopleList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new horizontal layout manager and a new adapter are set on every call, so later
        // removals act only on the list from the latest response.
        mBinding.lvRecommend.setLayoutManager(linearLayoutManager);
        final GvRecommendPeopleAdapter gvRecommendAdapter = new GvRecommendPeopleAdapter(mActivity, mPeopleList);
        gvRecommendAdapter.setOnAdapterClick(new GvRecommendPeopleAdapter.OnAdapterItemClickListener() {
            @Override
            public void onAddClick(int pos) {
                // The tap is dropped when Utils.isFastDoubleClick returns true.
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // The recommended user's id goes through CommonUtils.formatNull before the details
                // screen is opened with it.
                RecommendBean recommendBean = mPeopleList.get(pos);
                //跳到好友详情页
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(recommendBean.getId()));
            }

            @Override
            public void onRemoveClick(int pos) {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // Removal only edits this response's in-memory list. Nothing is sent to the
                // server, and the next fetch brings a whole new list.
                mPeopleList.remove(pos);
                gvRecommendAdapter.notifyDataSetChanged();
            }
        });
        mBinding.lvRecommend.setAdapter(gvRecommendAdapter);
        scrollToTop();
    }

    /**
     * @Description 将 scrollView 滚动到顶部
     */
    private void scrollToTop(){
        // Three scroll calls run in turn: an immediate jump to the origin, a scroll to the top
        // edge, and an animated scroll to the origin.
        mBinding.svScroll.scrollTo(0, 0);
        mBinding.svScroll.fullScroll(ScrollView.FOCUS_UP);
        mBinding.svScroll.smoothScrollTo(0, 0);
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is read from the view, not from s. An empty keyword matches every
                // row, because String.contains("") is true.
                String keyword = UIUtils.getStrEditView(mBinding.etSearch);
                List<RequestTable> searchRequestTableList = new ArrayList<>();
                for (RequestTable table : allRequestTableList) {
                    // Null ids and nicknames go through formatNull before matching. A row matches
                    // on a case-sensitive substring of either field, so keyword "12" matches id
                    // "3125".
                    String uid = CommonUtils.formatNull(table.getContactJid());
                    String name = CommonUtils.formatNull(table.getNickname());
                    if (uid.contains(keyword) || name.contains(keyword)) {
                        searchRequestTableList.add(table);
                    }
                }
                // Each keystroke rebuilds the result from allRequestTableList and passes it to
                // refreshData.
                mAdapter.refreshData(searchRequestTableList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initAdapter() {
        mAdapter = new NewFriendListAdapter(mActivity, showTableList);
        // The accept button is disabled before the request so that repeated taps cannot send it
        // again. agreeAddFriend re-enables the button only on failure.
        mAdapter.setNextListener((position, tvContent) -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            //同意添加好友
            tvContent.setEnabled(false);
            String contactJid = CommonUtils.formatNull(showTableList.get(position).getContactJid());
            agreeAddFriend(position, contactJid, tvContent);
        });
        mBinding.lvApply.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvApply.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reloads from RequestDbUtils.queryHandle into both lists, replacing their contents in
        // place so the adapter keeps the same list object.
        allRequestTableList.clear();
        List<RequestTable> requestTableList = RequestDbUtils.queryHandle();
        allRequestTableList.addAll(requestTableList);
        showTableList.clear();
        showTableList.addAll(allRequestTableList);
        mAdapter.notifyDataSetChanged();
        // Posts refresh_friend_apply after each reload. The switch in registerRxBus falls to
        // default for that key, so this post does not trigger another reload here.
        RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Listens for every MsgEvent. Refuse, agree and receive events clear the search box and
        // reload the data on a UI task through ThreadPool.newUITask.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "refuse_friend_apply":
                        case "agree_friend_apply":
                        case "receive_friend_apply":
                            ThreadPool.newUITask(() -> {
                                // Clears the search box so the reloaded list is shown unfiltered.
                                mBinding.etSearch.setText("");
                                initData();
                            });
                            break;
                        default:
                            break;
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can remove the same disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private void agreeAddFriend(final int position, String contactJid, View tvContent) {
        // showDialog here is matched by hideDialog in both callbacks.
        showDialog();
        final RequestTable requestTable = showTableList.get(position);
        Map<String, Object> map = new HashMap<>();
        // The request body is {"userId": n}, built from contactJid by CommonUtils.formatInt. For
        // example, the id "1024" is sent as {"userId":1024}.
        int userId = CommonUtils.formatInt(contactJid);
        map.put("userId", userId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Api service = RetrofitProvider.getInstance().create(Api.class);
        service.agreeAddFriend(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                // The row was captured at tap time, before the request was sent.
                String strangerName = CommonUtils.formatNull(requestTable.getNickname());
                String strangerIconUrl = CommonUtils.formatNull(requestTable.getAvatar());
                // On success the captured row is marked AGREE in memory and redrawn. The contact's
                // familiarity is then set to NORMAL, and the stored request status becomes AGREE.
                requestTable.setStatus(RequestTable.StatusType.AGREE);
                mAdapter.notifyDataSetChanged();
                UserInfoUtils.changeFamiliarity(strangerName, strangerIconUrl, contactJid, ContactTable.Familiarity.NORMAL);
                RequestDbUtils.updateRequestType(contactJid, RequestTable.StatusType.AGREE);
                //产生一条非文本消息
                String extra = MessageTypeConfig.getAddFriendSuccessMessageExtra(CommonUtils.formatLong(contactJid));
                // A NOTIFICATION-type message with the friend-success hint is built locally. Its
                // stanza id, contact, extra and time are then sent through ImManager with the type
                // Notice_AddFriendSuccess.
                MessageTable sendMsg = MessageUtils.createSendMessage(
                        MessageUtils.getMsgId(),
                        contactJid,
                        "",
                        ResUtils.getString(R.string.make_friend_success_hint),
                        "",
                        extra,
                        MessageTable.ViewType.NOTIFICATION);
                ImManager.getInstance().sendChatMessage(
                        sendMsg.getStanzaId(),
                        sendMsg.getContactJid(),
                        sendMsg.getExtra(),
                        "Notice_AddFriendSuccess",
                        sendMsg.getTime(),
                        MessageUtils.getAuthority(sendMsg.getAuthorityType())
                );
                // hideDialog runs last, after the message has been handed to ImManager.
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                MyToastUtils.show(msg);
                //同意好友失败，恢复同意按钮
                tvContent.setEnabled(true);
            }
        });
    }

    /**
     * Bound command that opens the full recommendations screen and ignores fast repeated taps.
     */
    public BindingCommand morePeople = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        startActivity(RecommendPeopleActivity.class);
    });

    /**
     * Bound command that fetches recommendations again. Each successful response replaces the
     * strip's adapter.
     */
    public BindingCommand changeBatch = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        //换一批
        getRecommendList();
    });
}
