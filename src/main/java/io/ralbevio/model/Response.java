/*
 * Envelope for server replies. It holds a success flag, the result code as text, a message read
 * from the key "text", and the payload as a raw Gson JsonObject for callers to map further.
 */
package io.ralbevio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import io.ralbevio.enums.CODE;

public class Response {

    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("text")
    @Expose
    public String msg;

    @SerializedName("data")
    @Expose
    public JsonObject data;

    public Response() {
    }

    public boolean getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    /**
     * valueOf matches constant names, so code must read like "E_601". A code such as "601", a null
     * or an unknown name throws inside the try, and the catch returns the message of E_1000.
     */
    public String getCodeMessage() {
        try {
            CODE cod = CODE.valueOf(code);
            return cod.getMessage();
        } catch (Exception e) {

            return CODE.E_1000.getMessage();
        }

    }

    public JsonObject getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
