/*
 * Wraps the Java-WebSocket client so that each connect carries a fresh trace id in its headers.
 * Open, message, close and error events go to the SocketServerCallback in messageCallback, after
 * reset() is called on the IMSocketManager singleton. When no callback is set, those events go to
 * reportBuriedInfo instead. A message that arrives with no callback can close the manager's
 * connection. TLS setup depends on the API level: below N a custom socket factory is installed,
 * and from N on HTTPS hostname checking is set on the SSL parameters.
 */
package com.gallazo.netlib.socket;

import android.os.Build;
import android.util.Log;

import com.gallazo.beanlib.inter.ImaSocketTestCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;
import com.gallazo.netlib.okhttp.NetLibConfig;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;


import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class IMWebSocketClient extends WebSocketClient
{
	public final AtomicLong requestCounter = new AtomicLong(0);
	public IMWebSocketClient(URI in_pURI)
   {
      // Uses the RFC 6455 draft, adds no extra handshake headers here, and sets a 3000 ms connect
      // timeout.
      super(in_pURI, new Draft_6455(), null, 3000);
		
		// Below API 24 the connection goes through SSLCustomServerFactory. Its host comes from the
		// useTestHost flag, and its socket factory comes from a TLS context.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
		{
			SSLCustomServerFactory tFac = new SSLCustomServerFactory();
			
			try {
				boolean tUseTestAddress = NetLibConfig.getInstance().useTestHost;
				tFac.host = tUseTestAddress?"br-api.trade.example":"in-api.trade.example";
				SSLCustomServerFactory.prepare();
				
				SSLContext sc = SSLContext.getInstance("TLS");
				// Passing nulls makes the context use the default key managers, trust managers and
				// random source.
				sc.init(null, null, null);
				tFac.sslSocketFactory = sc.getSocketFactory();
			} catch (Exception ignore) {
			}
			
			// Runs even when the try block threw, so the factory is installed whether or not
			// sslSocketFactory was assigned.
			setSocketFactory(tFac);
		}
   }
	
	@Override
	public final void connect()
	{
		long tIndex = requestCounter.incrementAndGet();
		// Joins the current time with the counter modulo 10000; for example, counter 10003 at time
		// 1700 gives "1700-3".
		String trace_id = System.currentTimeMillis() + "-" + (tIndex % 10000);
		
		// The same trace id is sent in the Cookie, Referer and x-amzn-trace-id headers.
		addHeader("Cookie","yh=" + trace_id);
		addHeader("Referer",trace_id);
		
		addHeader("x-amzn-trace-id", trace_id);
		super.connect();
	}
	
	@Override
   public final void onOpen( ServerHandshake handshakedata )
   {
		Log.e("sss", "webSocketClient:onOpen");
		if(messageCallback!=null)
		{
			IMSocketManager.getInstance().reset();
			messageCallback.onOpen(handshakedata.getHttpStatusMessage(), handshakedata.getHttpStatus());
		}
		else
		{
			reportBuriedInfo("open:"+this.toString());
		}
   }
	
	@Override
   public final void onMessage( String message )
   {
		if(messageCallback!=null)
		{
			IMSocketManager.getInstance().reset();
			messageCallback.onMessage(message);
		}
		else
		{
			// With no callback of its own, this checks the manager's current client rather than
			// this instance. It closes only when that socket is open and that client also lacks a
			// callback.
			IMSocketManager msocketManager=IMSocketManager.getInstance();
			if(msocketManager.isSocketOpen())
			{
				IMWebSocketClient webSocketClient= msocketManager.webSocketClient;
				if(webSocketClient!=null && webSocketClient.messageCallback==null)
				{
					IMSocketManager.getInstance().reset();
					
					// 回调为空，说明出问题需要重连才行
					IMSocketManager.getInstance().closeConnect("callback is null");
					
				}
			}
		}
   }
	
	@Override
   public final void onClose( int code, String reason, boolean remote )
   {
		Log.e("sss", "webSocketClient:onClose");
		
		if(messageCallback!=null)
		{
			IMSocketManager.getInstance().reset();
			messageCallback.onClose(code, reason, remote);
		}
		else
		{
			reportBuriedInfo("onClose:"+code+",reason:"+reason+",remote:"+remote+this.toString());
		}
   }
	
	@Override
   public final void onError( Exception ex )
   {
		Log.e("sss", "webSocketClient:onError"+ex.getLocalizedMessage());
		
		if(messageCallback!=null)
		{
			IMSocketManager.getInstance().reset();
			messageCallback.onError(ex);
		}
		else
		{
			reportBuriedInfo("onError:"+ex.getLocalizedMessage()+this.toString());
		}
   }
	/**
	 * Holds an ImaSocketTestCallBack weakly; the cast in reportBuriedInfo assumes that type.
	 */
	public WeakReference testCallbackRef;
	
	public final void reportBuriedInfo(String extra)
	{
		// Any exception from the cast or the callback is swallowed, so reporting never disturbs
		// socket handling.
		try{
			ImaSocketTestCallBack testCallBack=null;
			if(testCallbackRef!=null)
			{
				testCallBack= (ImaSocketTestCallBack) testCallbackRef.get();
				if(testCallBack!=null)
				{
					testCallBack.onBuriedInfo(extra);
				}
			}
		}catch (Exception e)
		{}
	}
	
	/**
	 * Null sends every event down the reportBuriedInfo path instead of forwarding it.
	 */
	public SocketServerCallback messageCallback;
	
	@Override
	public final void onSetSSLParameters(SSLParameters sslParameters)
	{
		try
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// On N and above, the TLS handshake checks the server certificate against the host
				// name.
				sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
			}
		}
		catch (Exception pE)
		{
			pE.printStackTrace();
		}
	}

	// Public so that IMSocketManager can start and stop the lost-connection check itself.
	@Override
	public void startConnectionLostTimer()
	{
		super.startConnectionLostTimer();
	}

	@Override
	public void stopConnectionLostTimer()
	{
		super.stopConnectionLostTimer();
	}
}
