package com.valvinor.project.xkeam.listener;

/**
 * Async call back to notify load data finish
 * @param <T> data detail
 */
public interface OnProcessDoneListener<T> {
    public abstract void onSuccess(T data);
    /**
     * Receives a readable message when loading or parsing fails.
     */
    public abstract void onFailure(String message);
}
