package com.ralvevia.paycloud.sdk.util;

import com.ralvevia.paycloud.sdk.handler.impl.KYPayGatewayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.SFQuickPayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.SFQuickPayQueryHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UnionPayAppQueryHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UnionPayGatewayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UnionPayGatewayQueryHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UnionpayAppConsumeHandler;

/**
 * <p>功能描述:生成唯一支付请求处理处理器工厂
 */
public class ReqHandlerFactory {
	
	/**
	 * Built once when the class loads, so getInstance needs no locking.
	 */
	private static ReqHandlerFactory handlerFactory = new ReqHandlerFactory();
	
	// private default constructor
	private ReqHandlerFactory() {}
	
	// singleton pattern
	public static ReqHandlerFactory getInstance() {
		return handlerFactory;
	}
	
	// return handler for SF quick pay module
	public SFQuickPayConsumeHandler createSFQuickPayConsumeHanler() {
		// Every create method returns a fresh handler, so callers never share handler state
		// through this factory.
		return new SFQuickPayConsumeHandler();
	}
	
	public SFQuickPayQueryHandler createSFQuickPayQueryHandler() {
		return new SFQuickPayQueryHandler();
	}
	
	// return handler for union pay gateway consume module
	public UnionPayGatewayConsumeHandler createUnionPayGatewayConsumeHandler() {
		return new UnionPayGatewayConsumeHandler();
	}
	
	/**
	 * Unlike the other handler types, this one has only a consume creator here, with no query
	 * creator.
	 */
	public KYPayGatewayConsumeHandler createKYPayGatewayConsumeHandler(){
		return new KYPayGatewayConsumeHandler();
	}
	
	// return handler for union pay gateway query module
	public UnionPayGatewayQueryHandler createUnionPayGatewayQueryHandler() {
		return new UnionPayGatewayQueryHandler();
	}
	
	// return handler for union pay app query module
	public UnionPayAppQueryHandler createUnionPayAppQueryHandler() {
		return new UnionPayAppQueryHandler();
	}
	
	//return handler for union pay app consume module
	public UnionpayAppConsumeHandler createUnionpayAppConsumeHandler() {
		return new UnionpayAppConsumeHandler();
	}
	
}
