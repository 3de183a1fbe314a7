/*
 * Carries a payment's channel, order number and certificate string as a Parcelable, so it can ride
 * in Intent extras between activities.
 */
package cn.com.talletia.pay.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付证书
 */
public class PayCertificate implements Parcelable{
	
	/** 渠道 */
	private String channel;

    /** 订单号 */
    private String orderNumber;

	/** 证书 */
	private String certificate;

	@Override
	public int describeContents() {
		// No file descriptors are part of the content, so no flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The write order of channel, orderNumber and certificate must match the read order in
		// createFromParcel, or the fields get swapped.
		parcel.writeString(channel);
		parcel.writeString(orderNumber);
		parcel.writeString(certificate);
	}
	
	public static final Parcelable.Creator<PayCertificate> CREATOR = new Parcelable.Creator<PayCertificate>() {

		@Override
		public PayCertificate createFromParcel(Parcel source) {
			// Builds through the no-argument constructor and sets the private fields directly,
			// reading them in the same order they were written.
			PayCertificate mPayCertificate = new PayCertificate();
            mPayCertificate.channel = source.readString();
            mPayCertificate.orderNumber = source.readString();
			mPayCertificate.certificate = source.readString();
			return mPayCertificate;
		}

		@Override
		public PayCertificate[] newArray(int size) {
			return new PayCertificate[size];
		}
	};

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
