/*
 * Unchecked exception carrying only a message, so no throws clause is needed where it is raised.
 */
package com.velvenia.mong.platform.exception;

/**
 * AssertException
 * 
 */
public class AssertException extends RuntimeException {
    
    private static final long serialVersionUID = 3165624984241226000L;
    
    public AssertException(String msg) {
        super(msg);
    }
    
}
