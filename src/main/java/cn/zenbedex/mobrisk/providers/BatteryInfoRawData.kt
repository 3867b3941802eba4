package cn.zenbedex.mobrisk.providers

/**
 * battery信息数据
 *
 */
data class BatteryInfoRawData(
        val health:String,
        val status:String,
        val temp :Int,
        val level:Int,
        val totalCapacity:String
        )
