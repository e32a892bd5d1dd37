/*
 * Holds a nested View contract whose implementers receive four no-argument callbacks.
 */
package com.zaltabex.module_gufeng.bean;

public class EditContract {
    public interface View extends BaseMVVMView {
        void onTieZhi();
        void onWenZi();
        void onPoetry();
        void onShiGe();
    }
}
