package com.pribeza.card.util;

/**
 * Worker and UI-thread tasks, shared with the menu module.
 */
public class ThreadPool extends com.pribeza.menumodule.utill.ThreadPool {
}
