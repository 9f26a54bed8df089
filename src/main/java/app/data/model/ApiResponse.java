/*
 * Gson envelope pairing a status and message with a payload of caller-chosen type T.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("status")
    public String status;

    @SerializedName("status_message")
    public String statusMessage;

    @SerializedName("data")
    public T data;
}
