/*
 * Base class for each lottery network call. A subclass sets requestHead, requestInfo and
 * responseInfo in its constructor; the caller fills the request and calls doRequest, then reads
 * getResult, getErrorCode and getErrorDesc. doRequest turns requestInfo into XML, sends it with
 * the head through LotteryHttpClient and keeps the reply in messageResponse. A non-null reply body
 * is parsed into an object of responseInfo's runtime class, so responseInfo also serves as the
 * type template for E.
 */
package cn.com.talletia.caipiao.net.service;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.bean.MessageResponse;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.http.LotteryHttpClient;
import cn.com.talletia.caipiao.net.util.SerialNumber;
import cn.com.talletia.caipiao.net.util.XMLUtil;

import org.apache.http.HttpHost;

/**
 * 
 * 功能:网络服务基类
 */
public class LotteryService<T,E>{

    
    //消息头
    protected RequestHead requestHead;
    
    //消息体 请求
    protected T requestInfo ;
    
    //消息体 响应
    protected E responseInfo;
    
    //响应消息
    protected MessageResponse messageResponse;
    
    //配置文件参数
    protected ConfigParam configParam = null;
    
    /**
     * 请求头从配置文件中取值
     */
    public void doRequest () throws Exception{
        // This is skipped when no config was set, and then the head keeps only what the subclass
        // constructor gave it; when it runs, each call takes a message id from the shared
        // SerialNumber instance.
        if (configParam != null) {
            requestHead.setVersion(configParam.getVersion());
            requestHead.setClientId(configParam.getClientId());
            requestHead.setUserId(configParam.getUserId());
            requestHead.setSessionId(configParam.getSessionId());
            requestHead.setMessageId(SerialNumber.getInstance().getSerilaNumber(configParam));
        }
        
        //获得请求体XML
        String body = XMLUtil.getXML (requestInfo, requestInfo.getClass());
        
        LotteryHttpClient client = new LotteryHttpClient (requestHead, body);
        
        //连接配置
        client.setConfigParam(configParam);
        
        client.sendHttpRequest();
        
        messageResponse = client.getResponse();
        
        if (messageResponse.getResponseBody() != null) {
            // This replaces responseInfo. With a null body it stays as it was, so getResult
            // returns the constructor's empty instance.
            responseInfo = (E) XMLUtil.getObject ( messageResponse.getResponseBody(), responseInfo.getClass());
        }
    }
    
    /**
     * 请求头从配置文件中取值
     *
     *
     */
    public void doRequest (HttpHost proxyHost) throws Exception{
        
        if (configParam != null) {
            requestHead.setVersion(configParam.getVersion());
            requestHead.setClientId(configParam.getClientId());
            requestHead.setUserId(configParam.getUserId());
            requestHead.setSessionId(configParam.getSessionId());
            requestHead.setMessageId(SerialNumber.getInstance().getSerilaNumber(configParam));
        }
        //获得请求体XML
        String body = XMLUtil.getXML (requestInfo, requestInfo.getClass());
        
        LotteryHttpClient client = new LotteryHttpClient (requestHead, body);
        
        client.setConfigParam(configParam);
        
        // This is set before sendHttpRequest so the proxy applies to this send; otherwise this
        // overload does the same steps as the one above.
        client.setProxy(proxyHost);
        
        client.sendHttpRequest();
        
        messageResponse = client.getResponse();
        
        if (messageResponse.getResponseBody() != null) {
            responseInfo = (E) XMLUtil.getObject (messageResponse.getResponseBody(), responseInfo.getClass());
        }
    }
    
    /**
     * 响应结果
     *
     */
    public E getResult() {
        return responseInfo;
    }
    
    public String getErrorCode() {
        // This reads the last reply, so calling it or getErrorDesc before any doRequest throws
        // NullPointerException, because messageResponse starts null.
        return messageResponse.getResponseHead().getResult();
    }
    
    public String getErrorDesc () {
        return messageResponse.getResponseHead().getErrorDescription();
    }
    
    
    /**
     * Call this before doRequest so that the head fields and client settings come from this
     * config.
     */
    public void setConfigParam (ConfigParam configParam) {
        this.configParam = configParam;
    }
}
