package com.velvenia.mong.platform.listener;

import java.rmi.Remote;

/**
 * BaseListener
 * 
 */
public interface BaseListener extends Remote {
    
}
