/*
 * Reply model for the phone number edit; its data object has no fields.
 */
package com.example.society.base.my;

public class EditPhoneNumBean {

    public static class DataBean {
    }
}
