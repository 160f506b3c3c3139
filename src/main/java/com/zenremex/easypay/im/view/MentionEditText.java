/*
 * Chat input box that colours "@name" mentions of known people and treats each one as a single
 * unit for the cursor and for deletion. After each text change, colorMentionString reruns the
 * registered patterns and keeps the matches whose name equals a group member's or friend's show
 * name. It colours those matches and stores their offsets and jid as Range entries.
 * onSelectionChanged moves the cursor out of those ranges. The wrapped input connection makes a
 * backspace after or inside a mention first select it and then delete it, reporting onRemove. The
 * text watcher tells the listener when a tag character is typed, and addRemindJid appends the
 * chosen name.
 */
package com.zenremex.easypay.im.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.ArraySet;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {

    /**
     * 默认的mention标签
     */
    public static final String DEFAULT_METION_TAG = "@";
    /**
     * 默认匹配正则
     */
    public static final String DEFAULT_MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w\\-]+";

    /**
     * Mentions found by the last colour pass, in match order; sendKeyEvent and onSelectionChanged
     * search it, so it is only as current as the last colorMentionString run.
     */
    private List<Range> mRangeArrayList;

    /**
     * 关键字颜色
     */
    private int mMentionTextColor;

    /**
     * The mention the last backspace selected; onSelectionChanged leaves a selection equal to it
     * alone, in either direction.
     */
    private Range mLastSelectedRange;
    /**
     * True after a backspace has selected a mention, so the next backspace deletes it; a colour
     * pass or a cursor landing on a mention's end clears it.
     */
    private boolean mIsSelected;
    /**
     * Created once and reused by setText, so repeated calls post the same Runnable.
     */
    private Runnable mAction;
    /**
     * 用来存放tag与其对应的正则
     */
    private Map<String, Pattern> mPatternMap = new HashMap<>();
    private OnMentionInputListener mOnMentionInputListener;

    /**
     * Jids of mentioned people; a group member whose jid is here is not matched by the group pass,
     * and deleting a mention removes its jid.
     */
    Set<String> remindIds = new ArraySet<>();
    /**
     * Jid last passed to the single-person addRemindJid.
     */
    String targetJid;

    List<ContactTable> mFriendList;
    List<GroupMemberTable> mGroupMemberList;

    /**
     * Stores the list without recolouring; mentions already typed are checked against it on the
     * next text change.
     */
    public void setAllMember(List<GroupMemberTable> mGroupMemberList) {
        this.mGroupMemberList = mGroupMemberList;
    }

    public void setFriendList(List<ContactTable> mFriendList) {
        this.mFriendList = mFriendList;
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Wraps the input method's connection so that deletes sent by the keyboard pass through the
     * mention logic before reaching the text.
     */
    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        HackInputConnection(InputConnection target, boolean mutable, MentionEditText edit) {
            super(target, mutable);
            editText = edit;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down of a delete is handled here; the key-up and all other keys go
            // straight through.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // contains is inclusive, so a cursor sitting right after a mention (at its end
                // offset) finds that mention.
                Range rangeOfClosestMentionString = getRangeOfClosestMentionString(selectionStart, selectionEnd);
                // A collapsed cursor right at a mention's start counts as outside it, so the
                // backspace removes the character before the mention.
                if (rangeOfClosestMentionString != null && !(selectionStart == selectionEnd
                        && selectionStart == rangeOfClosestMentionString.from)) {
                    // A mention that is already selected, or a selection from its first character,
                    // lets the delete through and reports the mention as removed.
                    if (mIsSelected || selectionStart == rangeOfClosestMentionString.from) {
                        // 已选中时删除整个MentionString
                        mIsSelected = false;
                        //删除了提醒人
                        if (mOnMentionInputListener != null) {
                            mOnMentionInputListener.onRemove(rangeOfClosestMentionString.getNickName(), rangeOfClosestMentionString.getJid());
                            remindIds.remove(rangeOfClosestMentionString.getJid());
                        }
                        return super.sendKeyEvent(event);
                    } else {
                        //选择
                        mIsSelected = true;
                        mLastSelectedRange = rangeOfClosestMentionString;
                        // The anchor goes at the end: for a mention at 0–4 this selects 4 then 0.
                        // The next backspace then reads start 4 and end 0, contains(4, 0) still
                        // finds the range, and mIsSelected lets the delete through. Returning true
                        // swallows this first key.
                        setSelection(rangeOfClosestMentionString.to, rangeOfClosestMentionString.from);
                        return true;
                    }
                } else {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
            } else {
                return super.sendKeyEvent(event);
            }
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                // A single-character backward delete from the input method is turned into a DEL
                // down/up pair so it runs through sendKeyEvent above; success needs both calls to
                // return true.
                boolean success = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return success;
            } else {
                // Multi-character or forward deletes skip the mention handling entirely.
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each connection the keyboard opens gets the wrapper, so mention deletion works whichever
        // way the keyboard sends deletes.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (null == mAction) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    setSelection(getText().length());
                }
            };
        }
        // Posted, so the move to the end runs on the view's queue after setText has returned and
        // the new text is in place.
        post(mAction);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Every edit, including typing inside a mention, rebuilds spans and ranges, so a mention
        // whose name no longer matches a person loses its colour and its unit behaviour.
        colorMentionString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //相等，那就不用纠正选择位置
        if (null == mLastSelectedRange || !mLastSelectedRange.isEqual(selStart, selEnd)) {
            Range range = getRangeOfClosestMentionString(selStart, selEnd);
            // Landing on a mention's end cancels a pending first-backspace selection.
            if (range != null && range.to == selEnd) {
                mIsSelected = false;
            }
            // isWrappedBy is strict, so a cursor on a mention's edge returns here without any
            // adjustment.
            Range nearbyRange = getRangeOfNearbyMentionString(selStart, selEnd);
            if (nearbyRange == null) {
                return;
            }
            if (selStart == selEnd) {
                // The cursor snaps to the nearer edge: for a mention at 0–4, cursor 1 moves to 0
                // and cursor 3 moves to 4.
                selStart = nearbyRange.getAnchorPosition(selStart);
                setSelection(selStart);
            } else {
                // A selection that cuts into a mention is widened to cover it: for a mention at
                // 5–9, 0–7 becomes 0–9, and 7–12 becomes 5–12.
                if (selEnd < nearbyRange.to) {
                    setSelection(selStart, nearbyRange.to);
                }
                if (selStart > nearbyRange.from) {
                    setSelection(nearbyRange.from, selEnd);
                }
            }

        }

    }

    /**
     * 设置正则
     *
     * @param tag     标签
     * @param pattern 正则
     */
    public void setPattern(String tag, String pattern) {
        // Drops every registered tag, including the default one, before adding this one.
        mPatternMap.clear();
        addPattern(tag, pattern);
    }

    /**
     * 增加正则，可实现多个标签
     *
     * @param tag     标签
     * @param pattern 正则
     */
    public void addPattern(String tag, String pattern) {
        // An invalid regex throws PatternSyntaxException here, before the map is changed.
        Pattern pattern1 = Pattern.compile(pattern);
        mPatternMap.put(tag, pattern1);
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    /**
     * 获取mention列表 ，遍历mPatternMap
     *
     * @param removeTag 是否去掉标签
     * @return mention列表
     */
    public List<String> getMentionList(boolean removeTag) {
        // Gathers matches from all patterns in turn; repeated mentions are kept once, in the order
        // first found.
        List<String> mentionLists = new ArrayList<>();
        // 如果为空，则直接返回
        if (TextUtils.isEmpty(getText().toString())) {
            return mentionLists;
        }

        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            Pattern pattern = entry.getValue();
            Matcher matcher = pattern.matcher(getText().toString());
            while (matcher.find()) {
                String result = matcher.group();
                if (removeTag) {
                    // Drops only the first character, which is the whole tag for the one-character
                    // default.
                    result = result.substring(1);
                }
                if (!mentionLists.contains(result)) {
                    mentionLists.add(result);
                }
            }
        }
        return mentionLists;
    }

    /**
     * 获取mention列表，通过指定标签
     *
     * @param removeTag 是否去掉标签
     * @return mention列表
     */
    public List<String> getMentionList(String targetTag, boolean removeTag) {
        List<String> mentionLists = new ArrayList<>();
        // 如果为空，则直接返回
        if (TextUtils.isEmpty(getText().toString())) {
            return mentionLists;
        }

        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            // Only the entry whose key equals targetTag is searched; an unregistered tag gives an
            // empty list.
            if (entry.getKey().equals(targetTag)) {
                Pattern pattern = entry.getValue();
                Matcher matcher = pattern.matcher(getText().toString());
                while (matcher.find()) {
                    String result = matcher.group();
                    if (removeTag) {
                        result = result.substring(1);
                    }
                    if (!mentionLists.contains(result)) {
                        mentionLists.add(result);
                    }
                }
                break;
            }
        }
        return mentionLists;
    }

    /**
     * 文本监听
     */
    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only single-character insertions are checked; pastes, multi-character commits and
            // deletions (count 0) return here.
            if (count != 1) {
                return;
            }
            // 如果内容为空，则直接退出
            if (TextUtils.isEmpty(s)) {
                return;
            }

            // keyword is the inserted character, while keywordBefore is the second-to-last
            // character of the whole text. The two are neighbours only when typing at the end.
            char keyword = s.toString().charAt(start);
            if (s.length() > 1) {
                char keywordBefore = s.toString().charAt(s.length() - 2);
                //倒数第二个字符必须是空格
                for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
                    // A tag counts only after a space: typing "@" to make "hi @" calls back, while
                    // "mail@" does not.
                    if (String.valueOf(keywordBefore).equals(" ")) {
                        if (entry.getKey().equals(String.valueOf(keyword))) {
                            if (mOnMentionInputListener != null) {
                                mOnMentionInputListener.onMentionCharacterInput(entry.getKey());
                                return;
                            }
                        }
                    }
                }
            } else {
                // A tag typed as the text's only character calls back with no space needed.
                for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(keyword))) {
                        if (mOnMentionInputListener != null) {
                            mOnMentionInputListener.onMentionCharacterInput(entry.getKey());
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * Callbacks to the host: a tag typed, a person added through addRemindJid, and a mention
     * removed by backspace.
     */
    public interface OnMentionInputListener {
        /**
         * 当{tag}后面输入值得时候回调
         *
         * @param tag 标签
         */
        void onMentionCharacterInput(String tag);

        //提醒人输入
        void onRemindInput(String nickName, String jid);

        //删除提醒人
        void onRemove(String nickName, String jid);
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        mOnMentionInputListener = onMentionInputListener;
    }

    /**
     * Every constructor ends here, setting the default "@" pattern, the default colour and the
     * watcher that reports typed tags.
     */
    private void init() {
        mRangeArrayList = new ArrayList<>(8);
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN);
        mMentionTextColor = ResUtils.getColor(R.color.text_default_color);
        addTextChangedListener(new MentionTextWatcher());
    }

    /**
     * 遍历每一种mentionstring
     */
    private void colorMentionString() {
        // A colour pass cancels any pending backspace selection and discards all ranges before
        // rebuilding them.
        mIsSelected = false;
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }

        // remove all spans added in the previous pass
        Editable text = getText();
        // Empty text returns with the ranges already cleared, so no mention survives.
        if (text == null || TextUtils.isEmpty(text.toString())) return;
        // Removes every ForegroundColorSpan in the text, not only ones from an earlier pass,
        // before the current matches are coloured again.
        ForegroundColorSpan spans[] = text.getSpans(0, text.length(),
                ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            text.removeSpan(span);
        }
        String str = text.toString();
        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            Pattern pattern = entry.getValue();
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                String result = matcher.group();
                // Takes the text after the first "@": "@Amy" gives "Amy"; the default pattern
                // cannot contain a second "@".
                String nickNameStr = result.split("@")[1].trim();
                boolean isRemindPerson = false;
                String targetJid = "";
                if (!CommonUtils.isEmpty(mGroupMemberList)) {
                    for (GroupMemberTable groupMemberTable : mGroupMemberList) {
                        String groupShowName = GroupMemberInfoUtils.getGroupMemberShowName(groupMemberTable);
                        String contactJid = groupMemberTable.getContactJid();
                        // Group members whose jid is already in remindIds are passed over, so the
                        // next member with the same show name can match.
                        if (nickNameStr.equals(groupShowName) && !remindIds.contains(contactJid)) {
                            targetJid = contactJid;
                            isRemindPerson = true;
                            break;
                        }
                    }
                }
                // 好友匹配时以好友的jid为准
                if (!CommonUtils.isEmpty(mFriendList)) {
                    for (ContactTable contactTable : mFriendList) {
                        String userShowName = UserInfoUtils.getUserShowName(contactTable);
                        String contactJid = contactTable.getContactJid();
                        // A friend match overwrites any jid found in the group pass.
                        if (nickNameStr.equals(userShowName)) {
                            targetJid = contactJid;
                            isRemindPerson = true;
                            break;
                        }
                    }
                }
                // Names matching no one get no colour and no Range, so the cursor and delete
                // handling treat them as plain text.
                if (isRemindPerson) {
                    // The matcher's own offsets map repeated names to successive places: in
                    // "@Amy @Amy" the first is 0–4, the second 5–9.
                    int start = matcher.start();
                    int end = matcher.end();
                    ForegroundColorSpan what = new ForegroundColorSpan(mMentionTextColor);
                    text.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // create the range, and save it.
                    Range range = new Range(start, end, nickNameStr, targetJid);
                    mRangeArrayList.add(range);
                }
            }
        }
    }

    /**
     * 获取准确的MentionString位置的index
     */
    private Range getRangeOfClosestMentionString(int from, int to) {
        // Returns the first range, in match order, that covers from..to inclusively.
        if (mRangeArrayList == null) return null;
        for (Range range : mRangeArrayList) {
            if (range.contains(from, to)) return range;
        }
        return null;
    }

    /**
     * 获取附近的MentionString的index
     */
    private Range getRangeOfNearbyMentionString(int from, int to) {
        // Returns the first range that has either selection end strictly inside it.
        if (mRangeArrayList == null) return null;
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(from, to)) return range;
        }
        return null;
    }

    /**
     * One coloured mention, covering the offsets from up to but not including to, with its name
     * and jid, plus the position tests used by the cursor and delete handling.
     */
    private class Range {
        int from;
        int to;
        String nickName;
        String Jid;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getJid() {
            return Jid;
        }

        public void setJid(String jid) {
            Jid = jid;
        }

        Range(int from, int to, String nickName, String targetJid) {
            this.from = from;
            this.to = to;
            this.nickName = nickName;
            this.Jid = targetJid;
        }

        boolean isWrappedBy(int from, int to) {
            // Strict on both sides: for a range at 0–4, a cursor at 2 is wrapped, while a cursor
            // at 0 or 4 is not.
            return (from > this.from && from < this.to) || (to > this.from && to < this.to);
        }

        boolean contains(int from, int to) {
            // Inclusive on both sides: for a range at 0–4, a cursor at 4 is contained, while a
            // selection from 2 to 6 is not.
            return this.from <= from && this.to >= to;
        }

        boolean isEqual(int from, int to) {
            // Accepts both orders, since a selection may have its anchor after its end, as in the
            // backspace case.
            return (this.from == from && this.to == to) || (this.from == to && this.to == from);
        }

        int getAnchorPosition(int curPosition) {
            // Compares the distance from each edge, with ties going to the end. For a range at
            // 0–4, cursor 1 gives 1−0−3 = −2 and returns 0, while cursor 2 gives 0 and returns 4.
            if (curPosition - this.from - (this.to - curPosition) >= 0) {
                return this.to;
            } else {
                return this.from;
            }
        }
    }

    /**
     * The listener must be set before this is called, since it is invoked directly.
     */
    public void addRemindJid(String nickName, String jid) {
        Editable text = getText();
        text.append(nickName + " ");
        targetJid = jid;
        mOnMentionInputListener.onRemindInput(nickName, jid);
        // Appending already triggers a colour pass through onTextChanged before the listener runs;
        // this pass runs after the listener call.
        colorMentionString();
    }

    public void addRemindJid(String nickName, List<GroupMemberTable> groupMemberTableList) {
        Editable text = getText();
        text.append(nickName + " ");
        for (GroupMemberTable groupMemberTable : groupMemberTableList) {
            // One onRemindInput call per member, all with the same nickName; an empty list appends
            // the name but reports no one.
            mOnMentionInputListener.onRemindInput(nickName, groupMemberTable.getContactJid());
        }
        colorMentionString();
    }

    public class RemindBean {
        private String userCode;
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
