/*
 * Callback that receives the adapter position of a clicked list row.
 */
package com.zaltabex.module_gufeng.adapter;

public interface RvItemClickInterFace {
    void itemClick(int position);
}
