package cn.zenbedex.mobrisk.providers

/**
 * app信息数据
 *
 */

data class AppListsRawData(
        val appList :String,
        val systemAppList : String
        )
