/*
 * Round-trips downstream bodies through Frames.roundTrip, or through the encoder and parser
 * directly, with one test per command group: login and logout replies, remote control, key
 * exchange, send-to-car binding, parameter query and setting, and terminal control. Nested bodies
 * go through remoteCtrl and keyExchange, which wrap a sub-body in its command body and check that
 * the sub-command survives before returning the parsed sub-body. The assertions cover the values
 * that were set and also the counts and lengths the codec fills in by itself, such as list sizes,
 * exponent lengths and string byte lengths.
 */
package com.beltario.spatiotemporal.nevgb.common;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.TerminalCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AirConditioningReqRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeTimerModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeTimerOverrideRequestRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.RemoteCtrlChargeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.TimedChargingStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.KeyExchangeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.KeyExchangeDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl.AesKeyExchangeResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl.RsaKeyExchange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param.ParameterInquiringDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param.ParameterSettingDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.RemoteCtrlDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlAirCondition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlCharge;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlVehicleChargeTimer;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlVehicleStatusAcquisition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.Send2CarDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body.impl.Send2CarBindRequest;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.TerminalCtrlDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl.TerminalRemoteUpgradeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle.VehicleLogin2vpResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle.VehicleLogoutResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringDetailData;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayEncoder;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedFieldData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedObject;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import org.junit.jupiter.api.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 2 of the codec: a downstream message encodes with BinaryArrayEncoder and parses back into
 * NewEnergyDownstreamData for every command that NewEnergyDownstreamBody dispatches.
 */
class DownstreamFrameTest {

    @Test
    void loginAndLogoutResponses() {
        VehicleLogin2vpResponse login = new VehicleLogin2vpResponse();
        login.setRecordDateTime(Frames.time());
        login.setSerialNumber(12);
        login.setIccid("89860000000000000001");
        // 2 subsystems times a code length of 3 gives the 6 characters of ABCDEF.
        login.setNumOfPowerStorageBatterySubSys(2);
        login.setLengthOfPowerStorageBatteryPkgCode(3);
        login.setPowerStorageBatteryPkgCode("ABCDEF");
        VehicleLogin2vpResponse loginBack = (VehicleLogin2vpResponse) Frames.roundTrip(CommandFlag.VEHICLE_LOGIN, login).getBody();
        assertEquals(12, loginBack.getSerialNumber());
        assertEquals("ABCDEF", loginBack.getPowerStorageBatteryPkgCode());

        VehicleLogoutResponse logout = new VehicleLogoutResponse();
        logout.setRecordDateTime(Frames.time());
        logout.setSerialNumber(12);
        NewEnergyDownstreamData logoutBack = Frames.roundTrip(CommandFlag.VEHICLE_LOGOUT, logout);
        // The body length 8 matches the upstream logout body: record time plus serial, with no
        // encryption.
        assertEquals(8, logoutBack.getLength());
        assertEquals(12, ((VehicleLogoutResponse) logoutBack.getBody()).getSerialNumber());
    }

    @Test
    void remoteControlCommands() {
        RemoteCtrlCharge charge = new RemoteCtrlCharge();
        charge.setChargeStart(RemoteCtrlChargeRange.ON);
        assertEquals(RemoteCtrlChargeRange.ON,
                ((RemoteCtrlCharge) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_CHARGE, charge)).getChargeStart());

        RemoteCtrlVehicleChargeTimer timer = new RemoteCtrlVehicleChargeTimer();
        timer.setOverrideRequest(ChargeTimerOverrideRequestRange.REQUIRED);
        timer.setTimedCharging(TimedChargingStatusRange.ON);
        timer.setTimedChargingOnHours(22);
        timer.setTimedChargingOnMinutes(15);
        timer.setTimedChargingOffHours(6);
        timer.setTimedChargingOffMinutes(45);
        timer.setChargeMode(ChargeTimerModeRange.SET_TIME_PRIORITY);
        // The timer round-trips as separate hour and minute fields, on at 22:15 and off at 06:45.
        RemoteCtrlVehicleChargeTimer timerBack = (RemoteCtrlVehicleChargeTimer) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_CHARGE_TIMER, timer);
        assertEquals(22, timerBack.getTimedChargingOnHours());
        assertEquals(45, timerBack.getTimedChargingOffMinutes());
        assertEquals(ChargeTimerModeRange.SET_TIME_PRIORITY, timerBack.getChargeMode());

        RemoteCtrlAirCondition air = new RemoteCtrlAirCondition();
        air.setAcStarts(AirConditioningReqRange.AC_ON);
        assertEquals(AirConditioningReqRange.AC_ON,
                ((RemoteCtrlAirCondition) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_AIR_CONDITION, air)).getAcStarts());

        // The status acquisition body sets nothing of its own, so the checks are that its type is
        // chosen from the sub-command and that its record time is read back.
        RemoteCtrlDownstreamBody status = remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION, new RemoteCtrlVehicleStatusAcquisition());
        assertInstanceOf(RemoteCtrlVehicleStatusAcquisition.class, status);
        // 17 is the day that Frames.time gives every test body.
        assertEquals(17, status.getRecordDateTime().getDay());
    }

    @Test
    void keyExchangeRsaPushAndAesResponse() {
        RsaKeyExchange rsa = new RsaKeyExchange();
        rsa.setSerialNum(4);
        // The leading 00 adds no value, so the modulus is the number 0xC3A5F1 and compares equal
        // after parsing.
        rsa.setModulus(new BigInteger("00C3A5F1", 16));
        rsa.setPublicExponent(BigInteger.valueOf(65537));
        RsaKeyExchange rsaBack = (RsaKeyExchange) keyExchange(KeyExchangeSubCommandFlag.KEY_EXCHANGE_RSA, rsa);
        assertEquals(new BigInteger("00C3A5F1", 16), rsaBack.getModulus());
        assertEquals(BigInteger.valueOf(65537), rsaBack.getPublicExponent());
        // 65537 is 0x010001, which is three bytes; the test never sets this length, so the codec
        // fills it from the exponent.
        assertEquals(3, rsaBack.getLengthOfPublicExponent());
        // a key push without its modulus is not sent short of that field
        RsaKeyExchange noModulus = new RsaKeyExchange();
        noModulus.setPublicExponent(BigInteger.valueOf(65537));
        // Encoding without a modulus throws IllegalStateException instead of producing a frame.
        assertThrows(IllegalStateException.class, () -> keyExchange(KeyExchangeSubCommandFlag.KEY_EXCHANGE_RSA, noModulus));

        AesKeyExchangeResponse aes = new AesKeyExchangeResponse();
        aes.setKeyId(6);
        assertEquals(6, ((AesKeyExchangeResponse) keyExchange(KeyExchangeSubCommandFlag.KEY_EXCHANGE_AES, aes)).getKeyId());
    }

    @Test
    void sendToCarBindRequest() {
        Send2CarBindRequest request = new Send2CarBindRequest();
        request.setSourceType(1);
        // A Chinese app name checks that lengths count bytes, not characters.
        request.setSourceAppName("车联网");
        request.setUserLoginID("u-1001");
        request.setUserLoginName("张三");
        request.setUserLoginAvatar("a.png");
        request.setRequestTime(Frames.time());
        request.setDeviceID("dev-9");
        Send2CarDownstreamData body = new Send2CarDownstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setSubCmd(Send2CarSubCmdRange.BIND_DATA);
        body.setSend2CarBody(request);
        Send2CarBindRequest back = (Send2CarBindRequest) ((Send2CarDownstreamData) Frames.roundTrip(CommandFlag.SEND_2_CAR, body).getBody()).getSend2CarBody();
        assertEquals("车联网", back.getSourceAppName());
        // Three characters at three UTF-8 bytes each give 9.
        assertEquals(9, back.getLengthOfSourceAppName());
        assertEquals("张三", back.getUserLoginName());
        assertEquals("dev-9", back.getDeviceID());
        // The request time round-trips down to its seconds.
        assertEquals(59, back.getRequestTime().getSecond());
    }

    @Test
    void parameterQueryAndSetting() {
        ParameterInquiringDownstreamData query = new ParameterInquiringDownstreamData();
        query.setRecordDateTime(Frames.time());
        query.setParameterIdList(Arrays.asList(1, 5, 16));
        ParameterInquiringDownstreamData queryBack = (ParameterInquiringDownstreamData) Frames.roundTrip(CommandFlag.PARAM_INQUIRING, query).getBody();
        // The query never sets parameterNum, so the codec fills it from the list size, 3 here.
        assertEquals(3, queryBack.getParameterNum());
        assertEquals(Arrays.asList(1, 5, 16), queryBack.getParameterIdList());

        ParameterInquiringDetailData detail = new ParameterInquiringDetailData();
        detail.setHeartbeatSendCycle(30);
        detail.setPublicPlatformDomain("gov.example.org");
        detail.setInSamplingTest(1);
        ParameterSettingDownstreamData setting = new ParameterSettingDownstreamData();
        setting.setRecordDateTime(Frames.time());
        setting.setParameterNum(4);
        setting.setParameterInquiringDetailData(detail);
        ParameterInquiringDetailData settingBack = ((ParameterSettingDownstreamData) Frames.roundTrip(CommandFlag.PARAM_SETTING, setting).getBody())
                .getParameterInquiringDetailData();
        assertEquals(30, settingBack.getHeartbeatSendCycle());
        assertEquals("gov.example.org", settingBack.getPublicPlatformDomain());
        assertEquals(1, settingBack.getInSamplingTest());
    }

    @Test
    void terminalControlWithRemoteUpgrade() {
        TerminalRemoteUpgradeDownstreamData upgrade = new TerminalRemoteUpgradeDownstreamData();
        upgrade.setDialingPointName("cmnet");
        upgrade.setAddress("192.168.1.20");
        upgrade.setPort(21);
        upgrade.setUpgradeUrl("ftp://fw/1.bin");
        upgrade.setTimeLimit(300);
        TerminalCtrlDownstreamData body = new TerminalCtrlDownstreamData();
        body.setRecordDateTime(Frames.time());
        body.setTerminalCtrlCmd(TerminalCtrlSubCmdRange.REMOTE_UPGRADE);
        body.setTerminalCtrlBody(upgrade);

        // Encoded and parsed directly, not through Frames.roundTrip, so the parsed field list can
        // be inspected.
        byte[] frame = BinaryArrayEncoder.encodeObject(Frames.downstream(CommandFlag.TERMINAL_CTRL_CMD, EncodeType.NONE, body));
        ParsedObject<NewEnergyDownstreamData> parsed = BinaryArrayParser.parseObject(frame, NewEnergyDownstreamData.class);
        assertTrue(parsed.isSuccess());
        assertEquals(TerminalCtrlSubCmdRange.REMOTE_UPGRADE, ((TerminalCtrlDownstreamData) parsed.getParsedObj().getBody()).getTerminalCtrlCmd());
        // The upgrade body is kept as hex: fields split by ';', the IPv4 address reversed in six bytes.
        ParsedFieldData upgradeField = parsed.getParsedList().stream()
                .filter(f -> "terminalCtrlBody".equals(f.getFieldName())).findFirst().orElseThrow(AssertionError::new);
        String expected = hex("cmnet;;;") + "1401A8C00000" + hex(";") + "0015" + hex(";;;;ftp://fw/1.bin;") + "012C";
        assertEquals(expected, upgradeField.getHexByteStr());
    }

    /**
     * Wraps a remote-control sub-body in RemoteCtrlDownstreamData with a fixed version and vendor,
     * round-trips it under REMOTE_CTRL, checks that the sub-command id came back and returns the
     * parsed sub-body.
     */
    private static RemoteCtrlDownstreamBody remoteCtrl(RemoteCtrlSubCmdRange subCmd, RemoteCtrlDownstreamBody ctrlBody) {
        // The sub-body carries its own record time, which the status acquisition check reads back.
        ctrlBody.setRecordDateTime(Frames.time());
        RemoteCtrlDownstreamData body = new RemoteCtrlDownstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setRemoteCtrlSubCmdId(subCmd);
        body.setRemoteCtrlBody(ctrlBody);
        RemoteCtrlDownstreamData back = (RemoteCtrlDownstreamData) Frames.roundTrip(CommandFlag.REMOTE_CTRL, body).getBody();
        assertEquals(subCmd, back.getRemoteCtrlSubCmdId());
        return back.getRemoteCtrlBody();
    }

    /**
     * Does for key exchange what remoteCtrl does for remote control, under KEY_EXCHANGE_PROTOCOL.
     */
    private static KeyExchangeDownstreamBody keyExchange(KeyExchangeSubCommandFlag subCmd, KeyExchangeDownstreamBody exchangeBody) {
        KeyExchangeDownstreamData body = new KeyExchangeDownstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setSubCmd(subCmd);
        body.setKeyExchangeBody(exchangeBody);
        KeyExchangeDownstreamData back = (KeyExchangeDownstreamData) Frames.roundTrip(CommandFlag.KEY_EXCHANGE_PROTOCOL, body).getBody();
        assertEquals(subCmd, back.getSubCmd());
        return back.getKeyExchangeBody();
    }

    /**
     * Gives the hex of a string's ASCII bytes, used to build the expected upgrade body.
     */
    private static String hex(String ascii) {
        return ByteUtil.bytesToHexString(ascii.getBytes(StandardCharsets.US_ASCII));
    }
}
