/*
 * Result of one request; errorCode and status start at -1 and success at false until a caller
 * fills them in.
 */
package app.network;

import org.json.JSONObject;

public class ApiResult<T>{


    public String errorCode = "-1";
    public int status = -1;
    public String message;
    public boolean success;
    public T data;
    public JSONObject json;
    public String url;
    public boolean cached = false;
    public String errorMessage = "请求失败";

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
