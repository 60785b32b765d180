/*
 * Reads the device's memory, the free space of the data partition and the active network.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.StatFs
import app.jobs.tasks.Disk
import app.jobs.tasks.Net

/**
 * Both values are in bytes, as ActivityManager.MemoryInfo fills them in.
 */
class Memory(@JvmField val availableBytes: Long, @JvmField val totalBytes: Long)

fun readMemory(context: Context): Memory {
    val info = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
    return Memory(info.availMem, info.totalMem)
}

fun readDisk(): Disk {
    val stat = StatFs(Environment.getDataDirectory().path)
    // Sizes are whole MiB, rounded down: 1,572,863 bytes free gives 1.
    return Disk(stat.availableBytes / 1048576, stat.totalBytes / 1048576)
}

fun readNet(context: Context): Net {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network or no capabilities for it, the result is not connected, not
    // validated, with an empty kind.
    val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return Net(false, false, "")
    // The first matching transport wins, so a network with both Wi-Fi and cellular reports wifi;
    // any other transport gives an empty kind.
    val kind = when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
        else -> ""
    }
    // validated is the platform's NET_CAPABILITY_VALIDATED flag, separate from being connected.
    return Net(true, caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED), kind)
}
