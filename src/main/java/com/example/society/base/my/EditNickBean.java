/*
 * Reply model for the nickname edit; its data object has no fields.
 */
package com.example.society.base.my;

public class EditNickBean {

    public static class DataBean {
    }
}
