/*
 * Supplies handler objects for each payment channel and operation through one eagerly created
 * factory instance. Every create method builds a new handler on each call and keeps no reference
 * to it, so handlers obtained here never share state through the factory. Some methods return the
 * same handler type: three build PaycloudPlatOrderQueryHandler and two build
 * UPAppCtrlConsumeHandler, so choosing between those methods changes only the call site.
 */
package com.ralvevia.paycloud.sdk.util;

import com.ralvevia.paycloud.sdk.handler.impl.HFBankSDHighSpeedConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.HpayGatewayT0ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.HpayGatewayT0MerRegisterHandler;
import com.ralvevia.paycloud.sdk.handler.impl.HrtxpayGatewayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.KYPayGatewayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.PaycloudPlatOrderQueryHandler;
import com.ralvevia.paycloud.sdk.handler.impl.SFQuickPayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.SFQuickPayQueryOrderHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPAppCtrlConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPGatewayConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPGatewayT0ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenConsumeSMSHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenOpenCardFrontHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenT0ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenT0ConsumeSMSHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UPWTZTokenT0OpenCardFrontHandler;
import com.ralvevia.paycloud.sdk.handler.impl.UnionPayGatewayConsumeHandler;

public class ReqHandlerFactory {

	/**
	 * The instance is created when the class initialises, so getInstance needs no locking and
	 * always returns this same object.
	 */
	private static ReqHandlerFactory handlerFactory = new ReqHandlerFactory();

	/**
	 * The constructor is private, so code outside this class can reach the factory only through
	 * getInstance.
	 */
	private ReqHandlerFactory() {

	}

	/**
	 * The handler methods read no factory state, so holding on to this instance or calling
	 * getInstance again gives the same behaviour.
	 */
	public static ReqHandlerFactory getInstance() {
		return handlerFactory;
	}

	public UPGatewayConsumeHandler createUPGatewayConsumeHandler() {

		return new UPGatewayConsumeHandler();
	}

	/**
	 * Gives the same handler type as createUnionPayGatewayQueryHandler and
	 * createUnionPayAppQueryHandler, each call making a new instance.
	 */
	public PaycloudPlatOrderQueryHandler createPaycloudPlatOrderQueryHandler() {
		return new PaycloudPlatOrderQueryHandler();
	}

	public UPGatewayT0ConsumeHandler createUPGatewayT0ConsumeHandler() {

		return new UPGatewayT0ConsumeHandler();
	}

	public UPAppCtrlConsumeHandler createUPAppCtrlConsumeHandler() {

		return new UPAppCtrlConsumeHandler();
	}

	public UPWTZTokenT0OpenCardFrontHandler createUPWTZTokenT0OpenCardFrontHandler() {

		return new UPWTZTokenT0OpenCardFrontHandler();
	}

	/**
	 * The handler built here rejects requests whose token, amount, payee bank name, payee card,
	 * identity number, real name or fee is blank.
	 */
	public UPWTZTokenT0ConsumeSMSHandler createUPWTZTokenT0ConsumeSMSHandler() {

		return new UPWTZTokenT0ConsumeSMSHandler();
	}

	public UPWTZTokenT0ConsumeHandler createUPWTZTokenT0ConsumeHandler() {

		return new UPWTZTokenT0ConsumeHandler();
	}

	public UPWTZTokenOpenCardFrontHandler createUPWTZTokenOpenCardFrontHandler() {

		return new UPWTZTokenOpenCardFrontHandler();
	}

	public UPWTZTokenConsumeSMSHandler createUPWTZTokenConsumeSMSHandler() {

		return new UPWTZTokenConsumeSMSHandler();
	}

	public UPWTZTokenConsumeHandler createUPWTZTokenConsumeHandler() {

		return new UPWTZTokenConsumeHandler();
	}

	public HpayGatewayT0ConsumeHandler createHpayGatewayT0ConsumeHandler() {

		return new HpayGatewayT0ConsumeHandler();
	}

	public HpayGatewayT0MerRegisterHandler createHpayGatewayT0MerRegisterHandler() {

		return new HpayGatewayT0MerRegisterHandler();
	}

	public HrtxpayGatewayConsumeHandler createHrtxpayGatewayConsumeHandler() {

		return new HrtxpayGatewayConsumeHandler();
	}

	/**
	 * A new handler is built on every call, like all the other create methods, so each caller owns
	 * its instance.
	 */
	public HFBankSDHighSpeedConsumeHandler createHFBankSDHighSpeedConsumeHandler() {
		return new HFBankSDHighSpeedConsumeHandler();
	}

	// return handler for SF quick pay module
	public SFQuickPayConsumeHandler createSFQuickPayConsumeHanler() {
		return new SFQuickPayConsumeHandler();
	}
	
	/**
	 * Builds SFQuickPayQueryOrderHandler, a different type from the shared order query handler
	 * that the union pay query methods return.
	 */
	public SFQuickPayQueryOrderHandler createSFQuickPayQueryHandler() {
		return new SFQuickPayQueryOrderHandler();
	}
	
	// return handler for union pay gateway consume module
	public UnionPayGatewayConsumeHandler createUnionPayGatewayConsumeHandler() {
		return new UnionPayGatewayConsumeHandler();
	}
	
	/**
	 * Follows the same pattern: one new KYPayGatewayConsumeHandler per call, with no caching.
	 */
	public KYPayGatewayConsumeHandler createKYPayGatewayConsumeHandler(){
		return new KYPayGatewayConsumeHandler();
	}
	
	// return handler for union pay gateway query module
	public PaycloudPlatOrderQueryHandler createUnionPayGatewayQueryHandler() {
		// Union pay gateway queries go through the shared platform order query handler rather than
		// a type of their own.
		return new PaycloudPlatOrderQueryHandler();
	}
	
	// return handler for union pay app query module
	public PaycloudPlatOrderQueryHandler createUnionPayAppQueryHandler() {
		// Returns the same handler type as the gateway query method above, so app and gateway
		// queries are handled by one class.
		return new PaycloudPlatOrderQueryHandler();
	}
	
	//return handler for union pay app consume module
	public UPAppCtrlConsumeHandler createUnionpayAppConsumeHandler() {
		// Gives the same result as createUPAppCtrlConsumeHandler: a new UPAppCtrlConsumeHandler on
		// each call.
		return new UPAppCtrlConsumeHandler();
	}
}
