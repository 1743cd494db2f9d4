/*
 * A singleton that collects the Adjust id and the Firebase app instance id and compares them with
 * values kept in SPUtils storage. fetchIds starts both lookups at once. Each successful result
 * sets its ready flag and calls notifyIdUpdate, which acts only when both flags are true. It calls
 * back when the saved version differs or the stored ids are missing or out of date. The class also
 * fetches the push token and keeps it in storage. The fields are shared state written from
 * asynchronous callbacks.
 */
package com.gallazo.other.firebase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnAdidReadListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gallazo.app.listener.IImaFireBaseCallback;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.SPUtils;

public class ImaFireBaseTool
{
	
	public String instanceId;
	public boolean adjustReady;
	public boolean gpReady;
	public String adjustId;
	
	public IImaFireBaseCallback idCallback;
	
	/**
	 * 单例持有类
	 */
	public static class ImaFireBaseToolHolder
	{
		/**
		 * The holder idiom creates the instance on the first getInstance call.
		 */
		public static final ImaFireBaseTool INSTANCE = new ImaFireBaseTool();
	}
	
	public static ImaFireBaseTool getInstance()
	{
		return ImaFireBaseToolHolder.INSTANCE;
	}
	
	
	/**
	 * 并发请求调用接口
	 */
	public final void fetchIds(final Context context, final ImaIdUpdateCall call)
	{
		// Clearing both flags makes this round wait for both lookups again. If an Adjust id is
		// already cached, its flag is set again right away.
		adjustReady=false;
		gpReady=false;
		
		
		// 1️⃣ 获取 Adjust FlyerId
		if(TextUtils.isEmpty(adjustId))
		{
			Adjust.getAdid(new OnAdidReadListener()
			{
				@Override public void onAdidRead(String adid)
				{
					adjustId = adid;
					if(TextUtils.isEmpty(adjustId))
					{
						// An empty id leaves adjustReady false, so this round never reaches the
						// callback.
						return;
					}
					adjustReady = true;
					notifyIdUpdate(call);
				}
			});
		}
		else
		{
			adjustReady = true;
			notifyIdUpdate(call);
		}
		
		// 2️⃣ 获取 Firebase Instance ID
		FirebaseAnalytics.getInstance(context)
				.getAppInstanceId()
				.addOnCompleteListener(new OnCompleteListener<String>()
				{
					@Override public void onComplete(Task<String> task)
					{
						// A failed lookup or an empty id leaves gpReady false, and notifyIdUpdate
						// is not called.
						if(!task.isSuccessful())
						{
							return;
						}
						instanceId = task.getResult();
						
						if(TextUtils.isEmpty(instanceId))
						{
							return;
						}
						gpReady = true;
						notifyIdUpdate(call);
					}
				});
	}
	
	/**
	 * 统一回调（判断版本 + 差异）
	 */
	public final void notifyIdUpdate(ImaIdUpdateCall call)
	{
		
		// Whichever lookup finishes second passes this gate.
		if(!adjustReady||!gpReady)
		{
			return;
		}
		
		// 读取本地存储的值
		String cachedInstanceId = SPUtils.getString("AppGPInstanceId", "");
		String cachedAdjustId = SPUtils.getString("AppAdjustFlyerId", "");
		
		// 读取已保存的版本号
		String versionName = SPUtils.getString("AppSaveEventVersion", "");
		// A mismatch with the stored version, including a first run with nothing stored, saves
		// this version, removes both stored ids and forces the callback.
		String currentVersion = "2.3.1";
		boolean needUpdate = false;
		
		// 1️⃣ 版本判断
		if(currentVersion.equals(versionName))
		{
			// 版本一致 → 判断值是否变化
			boolean gpChanged = TextUtils.isEmpty(cachedInstanceId)
					||!instanceId.equals(cachedInstanceId);
			
			// The Adjust id counts as changed only when nothing is cached; a different non-empty
			// cached value does not trigger an update. For example, with cached instance id "a"
			// and new "a", the callback runs only if the cached Adjust id is empty.
			boolean adjustChanged = TextUtils.isEmpty(cachedAdjustId);
			
			if(gpChanged||adjustChanged)
			{
				needUpdate = true;
			}
		}
		else
		{
			// 版本发生变化 → 擦除旧数据
			SPUtils.putString("AppSaveEventVersion", currentVersion);
			// 删除旧 ID
			SPUtils.remove("AppGPInstanceId");
			SPUtils.remove("AppAdjustFlyerId");
			needUpdate = true;
			Log.e("ssss", "versionName:" + currentVersion);
		}
		
		// 2️⃣ 如果需要更新（版本变化 / ID 不一致）
		if(needUpdate)
		{
			// Both current ids are passed; this method does not store them itself.
			call.onIdsUpdated(adjustId,instanceId);
		}
	}
	
	
	public final String getAdjustFlyerId()
	{
		// Falls back to the stored value, and returns "" when nothing is stored.
		if(TextUtils.isEmpty(adjustId))
		{
			adjustId= SPUtils.getString("AppAdjustFlyerId","");
		}
		return adjustId;
	}
	
	public final String getGpInstanceId()
	{
		if(TextUtils.isEmpty(instanceId))
		{
			instanceId= SPUtils.getString("AppGPInstanceId","");
		}
		return instanceId;
	}
	
	/**
	 * 获取google app instance id
	 */
	public final void fetchGpInstanceId(final Context context)
	{
		// Skips the request once an id is known.
		if(!TextUtils.isEmpty(instanceId))
		{
			return;
		}
		FirebaseAnalytics.getInstance(context)
				.getAppInstanceId()
				.addOnCompleteListener(new OnCompleteListener<String>()
				{
					@Override public void onComplete(Task<String> task)
					{
						// A failure sets null, and the event is reported in either case.
						instanceId=task.isSuccessful()?task.getResult():null;
						ImaBuriedController.getInstance().reportEvent("get_instanceId","google","response","id:"+instanceId);
						
					}
				});
	}
	

	
	/**
	 * 获取google push token
	 */
	public final void fetchPushToken()
	{
		// The saved token is read before the request and compared when it completes. Only a
		// non-empty token that differs from it is saved and sent to idCallback.
		final String savedToken=SPUtils.getString("APP_FIREBASE_MESSAGE_PUSH_TOKEN","");
		FirebaseMessaging.getInstance().getToken()
				.addOnCompleteListener(new OnCompleteListener<String >()
				{
					@Override public void onComplete(Task<String > task)
					{
						if(!task.isSuccessful())
						{
							return;
						}
						String newtoken=task.getResult();
						if(TextUtils.isEmpty(newtoken))
						{
							return;
						}
						if(newtoken.equals(savedToken))
						{
							// 与本地保存的一致，无需更新
							return;
						}
						SPUtils.putString("APP_FIREBASE_MESSAGE_PUSH_TOKEN",newtoken);
						
						if(idCallback!=null)
						{
							idCallback.onResult(newtoken);
						}
						
					}
				});
	}
	
	
	public final void fetchAdjustId()
	{
		// Always overwrites adjustId, even with null or empty.
		Adjust.getAdid(new OnAdidReadListener()
		{
			@Override public void onAdidRead(String adid)
			{
				adjustId = adid;
				Log.d("gakki_attribution", "adjustId:"+adjustId);
			}
		});
	}
	
	
}
