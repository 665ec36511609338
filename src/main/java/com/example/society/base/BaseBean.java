/*
 * Generic reply envelope with two possible status pairs, code with msg or status with message,
 * plus recordId and a typed payload.
 */
package com.example.society.base;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope: code/msg ("100"/"200" = ok) or status/message ("0" = ok), payload in data.
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private String status;
    private String message;
    private String recordId;
    /**
     * Maps the JSON key data onto field t, which is read through getT; it is null when the reply
     * has no data.
     */
    @SerializedName("data")
    private T t;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getRecordId() {
        return recordId;
    }

    public T getT() {
        return t;
    }
}
