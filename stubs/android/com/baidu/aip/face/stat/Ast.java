package com.baidu.aip.face.stat;

/**
 * Stand-in for the Baidu face SDK usage statistics; nothing is recorded or sent.
 */
public class Ast {
    private static final Ast INSTANCE = new Ast();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public void faceHit(String type) {
    }
}
