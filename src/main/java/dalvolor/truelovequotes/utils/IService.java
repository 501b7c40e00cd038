/*
 * Callback pair that receives either a response string or a Volley error.
 */
package dalvolor.truelovequotes.utils;

import com.android.volley.VolleyError;

	public interface IService {
		public void response(String response);
		public void error(VolleyError error);
	}
