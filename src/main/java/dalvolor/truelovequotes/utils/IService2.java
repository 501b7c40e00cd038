/*
 * Callback pair like IService, but errors arrive as plain message strings.
 */
package dalvolor.truelovequotes.utils;

	public interface IService2 {
		public void response(String response);
		public void error(String error);
	}
