package cn.com.talletia.pay.sdk.model;

/**
 * 支付渠道
 */
public class Channel {
    /**
     * 支付宝
     */
    public static final String ALIPAY = "alipay";
    /**
     * 银联
     */
    public static final String UPMP = "upmp";
    /**
     * 微信
     */
    public static final String WECHAT = "wx";
}
