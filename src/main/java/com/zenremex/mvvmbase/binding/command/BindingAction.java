package com.zenremex.mvvmbase.binding.command;

public interface BindingAction {
    void call();
}
