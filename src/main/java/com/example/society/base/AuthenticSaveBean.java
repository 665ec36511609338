/*
 * Reply model that carries only the message string msg.
 */
package com.example.society.base;

public class AuthenticSaveBean {

    /**
     * msg :
     */

    public String msg;
}
