package com.zaltabex.module_home.model;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;

/**
 * 首页各 Fragment 共用的 ViewModel；页面数据都直接读数据库，这里暂无状态。
 */
public class HomePageModel extends BaseViewModel2 {
}
