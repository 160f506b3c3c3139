/*
 * Static factories that connect an emoji panel to an EditText. A selected emoji is appended to the
 * text, and a delete tap sends a DEL key press to the field. showEmoHelper builds the
 * fragment-based panel and chooses the constructor from the activity's runtime type;
 * showEmoHelperPop builds the RecyclerView-based panel.
 */
package com.zenremex.easypay.utils.emjoy;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class EmoUtils {


    public static EmoJFragmentHelper showEmoHelper(Activity activity, View view , EditText etContent){

        EmoJFragmentHelper fragmentHelper;
        // AppCompatActivity is tested first because every AppCompatActivity is also a
        // FragmentActivity. Any other activity goes to the cast in the else branch, which throws
        // ClassCastException if it is not a FragmentActivity.
        if (activity instanceof AppCompatActivity){
            fragmentHelper = new EmoJFragmentHelper((AppCompatActivity) activity, view, new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    if (key !=null){
                        // append always adds at the end of the text, wherever the cursor is.
                        etContent.append(key);
                    }
                }


                @Override
                public void onEmoJiDeleted() {
                    //模拟按下删除键
                    if (etContent.getSelectionStart() > 0) {
                        // Sending the down event and the up event together acts as one full key
                        // press, so the field deletes the character before the cursor or the
                        // current selection. When the cursor is at 0 there is nothing before it,
                        // so no events are sent.
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
                    }
                }
            });
        }else {
            fragmentHelper = new EmoJFragmentHelper((FragmentActivity) activity, view, new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    if (key !=null){
                        etContent.append(key);
                    }
                }


                @Override
                public void onEmoJiDeleted() {
                    //模拟按下删除键
                    if (etContent.getSelectionStart() > 0) {
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
                    }
                }
            });
        }

        return fragmentHelper;
    }



    /**
     * Uses the same append and delete behaviour as showEmoHelper, but wires it to
     * EmoJiPopWindowHelper.
     */
    public static EmoJiPopWindowHelper showEmoHelperPop(Activity activity, View view , EditText etContent){

        EmoJiPopWindowHelper fragmentHelper = new EmoJiPopWindowHelper(activity, view, new OnEmoJiActionListener() {
                @Override
                public void onEmoJiSelected(String key) {
                    if (key !=null){
                        etContent.append(key);
                    }
                }


                @Override
                public void onEmoJiDeleted() {
                    //模拟按下删除键
                    if (etContent.getSelectionStart() > 0) {
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
                    }
                }
            });

        return fragmentHelper;
    }
}
