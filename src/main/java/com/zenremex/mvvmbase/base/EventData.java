package com.zenremex.mvvmbase.base;

/**
 * Value type of the code-or-message field that http.RxSubscriber exposes to its view. Nothing
 * reads or writes its content yet.
 */
public class EventData {
}
