package com.zenremex.mvvmbase.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
