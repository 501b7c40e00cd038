/*
 * Posts a JSON object to a URL through the app's shared Volley queue and passes the outcome to
 * subclass callbacks. start() sends the request and returns this instance. Success passes the
 * reply JSON to response() as a string, and failure passes the Volley error message to error().
 */
package dalvolor.truelovequotes.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import dalvolor.truelovequotes.app.MyApplication;

import org.json.JSONObject;

/**
	 * Class to perform service call in background
	 * 
	 */
	public abstract class PostServiceCall implements IService2 {
		String response = null;
		private String url;
		private JSONObject object;

		public PostServiceCall(String url,JSONObject object) {
			this.url = url;
			this.object = object;
		
		}

		public final synchronized PostServiceCall start() {
			call();
			return this;
		}

		public void call() {

			JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url,
					object, new Response.Listener<JSONObject>() {

						public void onResponse(JSONObject jobj) {
							try {
								// Exceptions thrown by the subclass's response() are caught and
								// printed here, so they never reach error().
								response(jobj.toString());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							error(error.getMessage());
						
						}
					});
			// Sixty-second timeout with zero retries, so a failed or slow POST is reported once
			// and is not resent.
			req.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 0.0f));
			MyApplication.getInstance().addToRequestQueue(req);
		}

		public abstract void response(String response);

		public abstract void error(String error);
	}
