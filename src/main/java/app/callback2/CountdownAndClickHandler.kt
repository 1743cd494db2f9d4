package app.callback2

import app.adapter.DepositAmountAdapter
import app.callbacks.ExchangeRateRefreshCallback
import app.download.DownloadTask
import app.rx.ThrowingConsumer
import app.rx.operators.CallbackObserver
import app.text.StringFormatter
import app.trade.api.TradeApiClient
import app.tracking.EventTracker
import app.ui.ResultListener
import app.util.ClassGuard
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.gallazo.app.home.ExchangeRateActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.beanlib.trade.ImaAmountBean
import com.gallazo.trade.deposit.ImaDepositActivity
import com.gallazo.user.otp.CheckOtpActivity
import java.io.DataInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import org.json.JSONObject
import io.reactivex.functions.Action
import io.reactivex.internal.disposables.DisposableHelper

/**
 * Shared callback; each implemented interface casts [target] to the object it works on.
 */
class CountdownAndClickHandler(val target: Any) : DownloadTask.Callback, SynchronizationGuard.CriticalSection<Any?>, ThrowingConsumer<Any?>, DepositAmountAdapter.OnAmountSelectListener, Action, ResultListener {

    override fun accept(t: Any?) {
        val activity = target as ExchangeRateActivity
        // Remaining time in seconds; zero triggers a refresh of the rates.
        val lambda = t as Long
        // The refresh fires at zero, but the text is still set, to "00:00:00".
        if (lambda == 0L) {
            TradeApiClient().fetchExchangeRate(ReqBase(), ExchangeRateRefreshCallback(activity))
        }
        // Seconds convert to hours, leftover minutes and leftover seconds; 3725 gives 1, 62 - 60 =
        // 2 and 3725 - 3600 - 120 = 5, shown as "01:02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(lambda * 1000L)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(lambda * 1000L) -
            TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(lambda * 1000L) -
            TimeUnit.HOURS.toSeconds(hours) -
            TimeUnit.MINUTES.toSeconds(minutes)

        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        activity.binding40.countdownText.text = time
    }

    override fun loadRulesFile(file: File) {
        val slaves = target as List<RuleEntry>
        // If GuideLoadTask is disabled or reading fails, tensors stay null and no rule entry is
        // processed.
        val tensors: HashMap<String, RuleTensor>? = if (ClassGuard.isDisabled(GuideLoadTask::class.java)) null else try {
            readRuleTensors(file)
        } catch (e: Throwable) {
            ClassGuard.report(e, GuideLoadTask::class.java)
            null
        }
        var renamed: HashMap<String, RuleTensor>? = null
        if (tensors != null) {
            val aliases: Map<String, String>? = if (ClassGuard.isDisabled(RuleMap::class.java)) null else try {
                RuleMap.getAliases()
            } catch (e: Throwable) {
                ClassGuard.report(e, RuleMap::class.java)
                null
            }
            val tempMap = HashMap<String, RuleTensor>()
            var ok = true
            for (entry in tensors.entries) {
                val key = entry.key
                // Keys with no alias keep their own name. A key mapped to null stops renaming.
                val aliasValue = if (aliases!!.containsKey(key)) aliases[key] else key
                if (aliasValue == null) {
                    ok = false
                    break
                }
                tempMap[aliasValue] = entry.value
            }
            // A partly renamed map is never used. Renaming is all or nothing.
            if (ok) {
                renamed = tempMap
            }
        }
        val ruleMapInstance: RuleMap? = if (renamed == null) null else try {
            RuleMap(renamed)
        } catch (e: Exception) {
            null
        }
        if (ruleMapInstance != null) {
            for (ruleEntry in slaves) {
                // Local name is "<name>_<variant>_rule" inside the rules directory.
                var nameSuffix = "${ruleEntry.name}_"
                nameSuffix += ruleEntry.variant + "_rule"
                val downloadUrl = ruleEntry.ruleUrl
                val callback: DownloadTask.Callback = RuleFileCallback(ruleEntry, ruleMapInstance)
                val filePath = File(GuideLoadTask.rulesDir(), nameSuffix)
                // Downloads only when a URL exists and the file isn't cached. Otherwise the local
                // path is loaded directly, even if it doesn't exist.
                if (downloadUrl != null && !filePath.exists()) {
                    DownloadTask(downloadUrl, filePath, callback).execute()
                } else {
                    callback.loadRulesFile(filePath)
                }
            }
        }
    }

    // File layout: 4-byte little-endian header length, JSON header of name -> shape, then float data per name in sorted order.
    private fun readRuleTensors(file: File): HashMap<String, RuleTensor>? {
        return try {
            val stream = file.inputStream()
            val totalLength = stream.available()
            val dataInputStream = DataInputStream(stream)
            val buffer = ByteArray(totalLength)
            dataInputStream.readFully(buffer)
            dataInputStream.close()
            // Files too short for the length prefix give null instead of throwing.
            if (totalLength < 4) return null
            val headerSizeBuf = ByteBuffer.wrap(buffer, 0, 4)
            headerSizeBuf.order(ByteOrder.LITTLE_ENDIAN)
            val headerSize = headerSizeBuf.int
            // Data starts right after the header; a 20-byte header puts the first block at offset
            // 24.
            val offset = 4 + headerSize
            if (totalLength < offset) return null
            val headerJson = JSONObject(String(buffer, 4, headerSize, Charsets.UTF_8))
            val keysJson = headerJson.names()
            val keysCount = keysJson.length()
            val keys = Array(keysCount) { keysJson.getString(it) }
            if (keysCount > 1) {
                keys.sort()
            }
            val result = HashMap<String, RuleTensor>()
            var currentOffset = offset
            // Float blocks are read in sorted key order, not header order, so the writer must lay
            // them out alphabetically by name.
            for (key in keys) {
                val shapeJson = headerJson.getJSONArray(key)
                val shapeDims = IntArray(shapeJson.length()) { shapeJson.getInt(it) }
                var elementCount = 1
                for (dim in shapeDims) {
                    elementCount *= dim
                }
                // Four bytes per float, so shape [2, 3] takes 6 floats, or 24 bytes.
                val dataSize = elementCount * 4
                // A block running past the end of the file discards the whole result, not just
                // that key.
                if (currentOffset + dataSize > totalLength) return null
                val dataBuf = ByteBuffer.wrap(buffer, currentOffset, dataSize)
                dataBuf.order(ByteOrder.LITTLE_ENDIAN)
                val tensor = RuleTensor(shapeDims)
                dataBuf.asFloatBuffer().get(tensor.data, 0, elementCount)
                result[key] = tensor
                currentOffset += dataSize
            }
            result
        } catch (e: Exception) {
            null
        }
    }

    override fun onSelect(itemId: Int) {
        val activity = target as ImaDepositActivity
        // Indexes past the list end are ignored without tracking.
        if (itemId < activity.amountList.size) {
            if (activity.checkAmountRange) {
                val inRange = (activity.amountList[itemId] as ImaAmountBean).isInRange
                // Out-of-range amounts are tracked with their position but never selected.
                if (!inRange) {
                    EventTracker.getInstance().trackEventWithRemark("amount_item", activity.pageName, "click", "position$itemId,isInRange:$inRange")
                    return
                }
            }
            activity.selectAmountAt(itemId)
            val eventTracker1 = EventTracker.getInstance()
            val eventName1 = "amount_item"
            val pageName1 = activity.pageName
            val type1 = "click"
            var comment1 = ""
            comment1 += StringFormatter.format(comment1, itemId)
            eventTracker1.trackEventWithRemark(eventName1, pageName1, type1, comment1)
        }
    }

    override fun run() {
        val activity = target as CheckOtpActivity
        val d: CallbackObserver? = activity.sendCodeDis
        // Any outstanding send-code subscription is disposed before the resend button reappears.
        if (d != null && !d.isDisposed()) {
            DisposableHelper.dispose(d)
        }
        activity.showResendButton()
    }

    override fun execute(): Any? {
        return Uploader.i(target as Uploader)
    }
}
