package com.zenremex.easypay.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

import io.reactivex.Observable;

public class URLUtil {

    /**
     * Fetches and parses the page at url when subscribed; if the fetch fails it completes with
     * nothing emitted.
     */
    public static Observable<Document> getJsoupContent(String url) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(Jsoup.connect(url).get());
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            emitter.onComplete();
        });
    }
}
