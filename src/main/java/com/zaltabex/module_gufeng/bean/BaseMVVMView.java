/*
 * Empty marker interface that view contracts in this package extend.
 */
package com.zaltabex.module_gufeng.bean;

public interface BaseMVVMView {
}
