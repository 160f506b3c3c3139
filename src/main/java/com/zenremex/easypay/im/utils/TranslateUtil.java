/*
 * Translates chat text through a Google Cloud Translate client that the constructor builds once,
 * when the lazy holder class creates the singleton. Both translate methods first detect the source
 * language. When it already matches the target, they hand back the input unchanged; otherwise they
 * translate with the "nmt" model, passing the detected source explicitly. The client calls run
 * synchronously inside each method, so the OnTranslateListener fires before the method returns.
 * getPhoneLocalLanguage turns the device's first locale into the code used as the default target.
 */
package com.zenremex.easypay.im.utils;

import com.zenremex.easypay.im.interfaces.OnTranslateListener;
import com.zenremex.easypay.utils.ResUtils;
import com.google.cloud.translate.Detection;
import com.google.cloud.translate.Translate;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;

import java.util.Locale;

public class TranslateUtil {

    /**
     * Static and volatile, so the client built by the latest constructor call is the one every
     * caller of either translate method uses.
     */
    private static volatile Translate INSTANCE_TRANSLATE;

    public static Long TRANSLATE_DELAY_MS = 1800L;

    /**
     * Initialization-on-demand holder: the first call loads SingletonHolder, which constructs the
     * instance and with it the client.
     */
    public static TranslateUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Writes the shared static client, so constructing another TranslateUtil replaces the client
     * for all callers.
     */
    private TranslateUtil() {
        INSTANCE_TRANSLATE = TranslateOptions.newBuilder()
                .setApiKey("YOUR_GOOGLE_TRANSLATE_API_KEY")
                .build()
                .getService();
    }

    /**
     * The target is the device language from getPhoneLocalLanguage, not a caller choice.
     */
    public void googleTranslate(String text, OnTranslateListener translateListener){
        try {
            String phoneLocalLanguage = getPhoneLocalLanguage();
            // 语言转换
            Translate.TranslateOption targetLanguage = Translate.TranslateOption.targetLanguage(phoneLocalLanguage);
            // 使用基于神经机器翻译（“ nmt”）模型进行翻译
            Translate.TranslateOption model = Translate.TranslateOption.model("nmt");

            //检测源文字的语言
            Detection detect = INSTANCE_TRANSLATE.detect(text);

            //如果检测到源文字的语言是跟手机系统语言一致，则直接返回源内容
            if (detect.getLanguage().toUpperCase().equals(phoneLocalLanguage.toUpperCase())){
                // The match is case-insensitive, so a detected "zh-CN" equals the local "zh-Cn"
                // (both become "ZH-CN") and the original text is returned without a translate
                // call.
                translateListener.onSuccess(text);
                return;
            }
            System.out.println("翻译结果：原来的语言：" + detect.getLanguage());
            // Passing the detected language as the source means translate does not detect it a
            // second time.
            Translate.TranslateOption sourceLanguage = Translate.TranslateOption.sourceLanguage(detect.getLanguage());
            // 开始翻译
            Translation translation = INSTANCE_TRANSLATE.translate(text, sourceLanguage, targetLanguage, model);

            System.out.println("翻译结果：Source Text:.............................."+detect.getLanguage()+"..............."+ text);
            System.out.println("翻译结果：TranslatedText.............................."+phoneLocalLanguage+"............"+ translation.getTranslatedText());

            translateListener.onSuccess(translation.getTranslatedText());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including network errors, lands here and is reported through onFailed
            // without a message.
            translateListener.onFailed();
        }
    }

    /**
     * Same flow as googleTranslate, but the caller supplies the target code, and the short-circuit
     * compares against that code instead of the device language.
     */
    public void googleTranslateWhenTyping(String text, String targetLanguageCode, OnTranslateListener translateListener){
        try {
            // 语言转换
            Translate.TranslateOption targetLanguage = Translate.TranslateOption.targetLanguage(targetLanguageCode);
            // 使用基于神经机器翻译（“ nmt”）模型进行翻译
            Translate.TranslateOption model = Translate.TranslateOption.model("nmt");

            //检测源文字的语言
            Detection detect = INSTANCE_TRANSLATE.detect(text);

            //如果检测到源文字的语言是跟目标语言一致，则直接返回源内容
            if (detect.getLanguage().toUpperCase().equals(targetLanguageCode.toUpperCase())){
                translateListener.onSuccess(text);
                return;
            }
            Translate.TranslateOption sourceLanguage = Translate.TranslateOption.sourceLanguage(detect.getLanguage());
            // 开始翻译
            Translation translation = INSTANCE_TRANSLATE.translate(text, sourceLanguage, targetLanguage, model);
            translateListener.onSuccess(translation.getTranslatedText());
        } catch (Exception e) {
            e.printStackTrace();
            translateListener.onFailed();
        }
    }

    /**
     * Chinese is split by script first, then by country. "zh-Hans-HK" gives "zh-Cn", "zh-Hant-CN"
     * gives "zh-Tw", and a tag without a script such as "zh-HK" falls to the country check and
     * gives "zh-Tw". Non-Chinese locales return only the bare language, e.g. "en" for en-US.
     */
    public static String getPhoneLocalLanguage(){
        Locale current = ResUtils.getResources().getConfiguration().getLocales().get(0);
        if (current.getLanguage().equals("zh")){
            if (current.toLanguageTag().contains("zh-Hans")){
                return "zh-Cn";
            } else if (current.toLanguageTag().contains("zh-Hant")){
                return "zh-Tw";
            } else {
                if ("CN".equals(current.getCountry())){
                    return "zh-Cn";
                } else {
                    return "zh-Tw";
                }
            }
        } else {
            return current.getLanguage();
        }
    }

    /**
     * Holds the singleton. switchBaseUrl swaps in a new instance, whose constructor also rebuilds
     * the shared client.
     */
    private static class SingletonHolder{
        private static TranslateUtil INSTANCE = new TranslateUtil();
        private static void switchBaseUrl(){
            INSTANCE = new TranslateUtil();
        }
    }
}
