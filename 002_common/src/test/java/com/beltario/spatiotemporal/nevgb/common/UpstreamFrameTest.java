/*
 * Round-trips upstream frames for a range of commands through the module's encoder and parser, and
 * checks that fields come back with the values and body types that were set. Most tests build a
 * body, pass it to Frames.roundTrip, cast the returned body to the class they built and assert a
 * few representative fields. One test instead parses a fixed hex frame, so the parser is also
 * checked against bytes the encoder did not produce. Remote-control and key-exchange bodies are
 * wrapped by the remoteCtrl and keyExchange helpers. The real-time test builds one item per info
 * type with the factory methods at the end of the class.
 */
package com.beltario.spatiotemporal.nevgb.common;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GearPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GeneralAlarm;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.dto.GearPositionDto;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.ChargingStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.DcDcStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.DrivingMotorStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.EngineStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.OperationModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.RealTimeInfoType;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.VehicleStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AccStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.KeyExchangeUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl.AesKeyExchange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl.RsaKeyExchangeResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other.EmptyData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other.EmptyWithoutDateTimeData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringDetailData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeBaseData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeDetailMsgData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.AlarmData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryTemperatureData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryTemperatureDetailData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryVoltageData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryVoltageDetailData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.DrivingMotorData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.DrivingMotorDetailData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.EngineData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.ExtremumData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.RemoteCtrlUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlUpstreamReserveBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleAccStatusNotifyData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleBindingData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleLogoutData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.Send2CarUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body.impl.Send2CarBindResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleFactoryActivationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLogoutData;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 1 of the codec: an upstream frame parses into NewEnergyUpstreamData for every command that
 * NewEnergyUpstreamBody dispatches.
 */
class UpstreamFrameTest {

    /**
     * Parses a fixed hex frame instead of one the encoder produced, so a change that breaks the
     * encoder and parser in the same way still fails here.
     */
    @Test
    void vehicleLoginFrameFromTheWire() {
        byte[] frame = ByteUtil.hexStringToBytes("232301FE4C54455354303030303030303030303031010020180511081E3B"
                + "0001383938363030303030303030303030303030303101024142AB");
        NewEnergyUpstreamData data = Frames.parsed(frame, NewEnergyUpstreamData.class);
        assertEquals(CommandFlag.VEHICLE_LOGIN, data.getReqTag());
        assertEquals(Frames.VIN, data.getVin());
        assertEquals(32, data.getLength());
        // assertInstanceOf returns the body already cast, so the checks below fail with a clear
        // message, not a ClassCastException, if the command maps to another body.
        VehicleLoginData login = assertInstanceOf(VehicleLoginData.class, data.getBody());
        // Year 24 and second 59 match the year and second that Frames.time sets for the
        // encoder-built frames.
        assertEquals(24, login.getRecordDateTime().getYear());
        assertEquals(59, login.getRecordDateTime().getSecond());
        assertEquals(1, login.getSerialNumber());
        assertEquals("89860000000000000001", login.getIccid());
        assertEquals("AB", login.getPowerStorageBatteryPkgCode());
    }

    /**
     * Sends one RealTimeBaseData holding one item of each of nine info types, then checks a few
     * fields of each after a round trip under both the real-time and the reissue command.
     */
    @Test
    void realTimeAndReissuedFramesCarryEveryInfoType() {
        RealTimeBaseData body = new RealTimeBaseData();
        body.setRecordDateTime(Frames.time());
        // The item order here is the order the assertions read back by index, from the vehicle
        // data at 0 to the battery temperatures at 8.
        body.setRealTimeDetailMsgData(Arrays.asList(
                detail(RealTimeInfoType.VEHICLE_DATA, vehicle()),
                detail(RealTimeInfoType.DRIVING_MOTOR_DATA, motor()),
                detail(RealTimeInfoType.FUEL_CELL_DATA, fuelCell()),
                detail(RealTimeInfoType.ENGINE_DATA, engine()),
                detail(RealTimeInfoType.VEHICLE_LOCATION_DATA, location()),
                detail(RealTimeInfoType.EXTREMUM_DATA, extremum()),
                detail(RealTimeInfoType.ALARM_DATA, alarm()),
                detail(RealTimeInfoType.BATTERY_VOL_DATA, voltage()),
                detail(RealTimeInfoType.BATTERY_TEMP_DATA, temperature())));

        // Both commands must accept the same body object and give back the same content; the loop
        // runs identical assertions for each.
        for (CommandFlag cmd : new CommandFlag[]{CommandFlag.REALTIME_UPLOAD, CommandFlag.REISSUE_UPLOAD}) {
            RealTimeBaseData parsed = (RealTimeBaseData) Frames.roundTrip(cmd, body).getBody();
            List<RealTimeDetailMsgData> items = parsed.getRealTimeDetailMsgData();
            // Nine is the number of items built above; a parser that dropped or merged an info
            // type would fail here before the indexed casts.
            assertEquals(9, items.size());

            VehicleData vehicle = (VehicleData) items.get(0).getBaseMsgBody();
            assertEquals(VehicleStatusRange.VEHICLE_STARTING, vehicle.getVehicleStatusRange());
            // Speed and total current are doubles compared within 1e-9; the negative current
            // checks that the sign survives the round trip.
            assertEquals(60.5, vehicle.getSpeed(), 1e-9);
            assertEquals(-12.5, vehicle.getTotalCurrent(), 1e-9);
            assertEquals(DcDcStatusRange.DCDC_WORKING, vehicle.getDcDcStatusRange());
            // The gear position and its two force flags travel together in one GearPositionDto.
            // drivingForce was set true and brakingForce left at its default, so both a true and a
            // false flag are exercised.
            assertEquals(GearPosition.GEAR_D, vehicle.getGears().getGearPosition());
            assertTrue(vehicle.getGears().isDrivingForce());
            assertFalse(vehicle.getGears().isBrakingForce());

            DrivingMotorDetailData motor = ((DrivingMotorData) items.get(1).getBaseMsgBody()).getDetailDataList().get(0);
            assertEquals(3000, motor.getRotateSpeed());
            // A controller temperature of -10 checks that negative temperatures come back signed.
            assertEquals(-10, motor.getCtrlTemperature());

            // The fuel-cell item is built and read as BatteryData, the class the parser returns
            // for FUEL_CELL_DATA here.
            BatteryData fuelCell = (BatteryData) items.get(2).getBaseMsgBody();
            assertEquals(Arrays.asList(20, 21), fuelCell.getProbeTemperature());
            assertEquals(DcDcStatusRange.DCDC_DISCONNECTED, fuelCell.getDcdcStatusRange());

            assertEquals(EngineStatusRange.ENGINE_STARTING, ((EngineData) items.get(3).getBaseMsgBody()).getStatus());

            VehicleLocationData location = (VehicleLocationData) items.get(4).getBaseMsgBody();
            // location() sets only the two coordinates, both negative, yet the parsed status is
            // south latitude and west longitude, so the status is derived from the coordinate
            // signs on the way through the codec.
            assertEquals(GpsPosition.GPS_POSITION_SOUTH_LAT_WEST_LON, location.getLocationStatus());
            // The coordinates come back negative, so the sign is kept in the parsed values and not
            // only in the status.
            assertEquals(-121.5, location.getLongitude(), 1e-9);
            assertEquals(-31.25, location.getLatitude(), 1e-9);

            // Only the highest voltage of the extremum item is checked, and 4.1 must survive
            // within 1e-9.
            assertEquals(4.1, ((ExtremumData) items.get(5).getBaseMsgBody()).getHighestVoltage(), 1e-9);

            AlarmData alarm = (AlarmData) items.get(6).getBaseMsgBody();
            // The alarms were set as temperature difference then low SOC but come back with low
            // SOC first, so the parser returns general alarms in a fixed order regardless of how
            // they were set.
            assertEquals(Arrays.asList(GeneralAlarm.SOC_LOW, GeneralAlarm.TEMPERATURE_DIFFERENCE), alarm.getGeneralAlarmTag());
            // Comparing the string form avoids a Long versus Integer mismatch in list equality;
            // 287454020 is 0x11223344, the single engine fault set in alarm().
            assertEquals("[287454020]", alarm.getListOfEngineFault().toString());

            BatteryVoltageDetailData cells = ((BatteryVoltageData) items.get(7).getBaseMsgBody()).getDetailDataList().get(0);
            // Exact list equality means 3.301 must come back without being rounded to fewer
            // decimals.
            assertEquals(Arrays.asList(3.3, 3.301), cells.getCellVoltageList());

            BatteryTemperatureDetailData probes = ((BatteryTemperatureData) items.get(8).getBaseMsgBody()).getDetailDataList().get(0);
            // The probe list includes -40, which checks a negative temperature in the middle of a
            // list.
            assertEquals(Arrays.asList(25, -40, 30), probes.getProbeTemperature());
        }
    }

    /**
     * Round-trips a logout body; the serial number and the minute from Frames.time must survive.
     */
    @Test
    void vehicleLogoutFrame() {
        VehicleLogoutData body = new VehicleLogoutData();
        body.setRecordDateTime(Frames.time());
        body.setSerialNumber(7);
        VehicleLogoutData parsed = (VehicleLogoutData) Frames.roundTrip(CommandFlag.VEHICLE_LOGOUT, body).getBody();
        assertEquals(7, parsed.getSerialNumber());
        assertEquals(30, parsed.getRecordDateTime().getMinute());
    }

    /**
     * Three commands are sent with a body that has no fields at all, and the terminal-control
     * reply is sent with a body that holds only a record time.
     */
    @Test
    void commandsWithEmptyBodies() {
        for (CommandFlag cmd : new CommandFlag[]{CommandFlag.HEART_BEAT, CommandFlag.TERMINAL_SYNC, CommandFlag.PARAM_SETTING}) {
            NewEnergyUpstreamData parsed = Frames.roundTrip(cmd, new EmptyWithoutDateTimeData());
            assertEquals(cmd, parsed.getReqTag());
            // An EmptyWithoutDateTimeData body leaves a data unit of zero length.
            assertEquals(0, parsed.getLength());
            assertInstanceOf(EmptyWithoutDateTimeData.class, parsed.getBody());
        }
        EmptyData reply = new EmptyData();
        reply.setRecordDateTime(Frames.time());
        NewEnergyUpstreamBody parsed = Frames.roundTrip(CommandFlag.TERMINAL_CTRL_CMD, reply).getBody();
        // Day 17 comes from Frames.time, which shows that EmptyData, unlike the empty bodies
        // above, keeps its record time.
        assertEquals(17, ((EmptyData) parsed).getRecordDateTime().getDay());
    }

    @Test
    void factoryActivationFrame() {
        VehicleFactoryActivationData body = new VehicleFactoryActivationData();
        body.setRecordDateTime(Frames.time());
        NewEnergyUpstreamData parsed = Frames.roundTrip(CommandFlag.FACTORY_ACTIVE, body);
        // 6 matches the six date-time fields that Frames.time sets, the only content of this body.
        assertEquals(6, parsed.getLength());
        assertEquals(8, ((VehicleFactoryActivationData) parsed.getBody()).getRecordDateTime().getHour());
    }

    /**
     * Sends each remote-control sub-command with its own body class through remoteCtrl and checks
     * one field per body.
     */
    @Test
    void remoteControlFrameForEachSubCommand() {
        RemoteCtrlVehicleBindingData binding = new RemoteCtrlVehicleBindingData();
        binding.setSimNo("13800000000");
        binding.setIccid("89860000000000000001");
        binding.setImei("860000000000001");
        binding.setSnCode("SN0001");
        RemoteCtrlVehicleBindingData bound = (RemoteCtrlVehicleBindingData) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_BINDING, binding);
        assertEquals("13800000000", bound.getSimNo());
        assertEquals("SN0001", bound.getSnCode());

        RemoteCtrlVehicleLoginData login = new RemoteCtrlVehicleLoginData();
        login.setSerialNumber(3);
        login.setIccid("89860000000000000001");
        login.setSimNum("13800000000");
        assertEquals(3, ((RemoteCtrlVehicleLoginData) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_LOGIN, login)).getSerialNumber());

        RemoteCtrlVehicleLogoutData logout = new RemoteCtrlVehicleLogoutData();
        logout.setSerialNumber(3);
        assertEquals(3, ((RemoteCtrlVehicleLogoutData) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_LOGOUT, logout)).getSerialNumber());

        RemoteCtrlVehicleAccStatusNotifyData acc = new RemoteCtrlVehicleAccStatusNotifyData();
        acc.setAccStatus(AccStatusRange.ACC_ON);
        assertEquals(AccStatusRange.ACC_ON,
                ((RemoteCtrlVehicleAccStatusNotifyData) remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_ACC_STATUS_NOTIFY, acc)).getAccStatus());

        RemoteCtrlUpstreamReserveBody reserve = new RemoteCtrlUpstreamReserveBody();
        reserve.setReserveByte(0);
        // The charge sub-command is sent with a reserve body holding a zero byte, and only its
        // class is checked.
        assertInstanceOf(RemoteCtrlUpstreamReserveBody.class, remoteCtrl(RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_CHARGE, reserve));
    }

    @Test
    void keyExchangeFrames() {
        RsaKeyExchangeResponse rsa = new RsaKeyExchangeResponse();
        rsa.setSerialNum(5);
        rsa.setTimeInterval(60);
        KeyExchangeUpstreamData rsaParsed = keyExchange(KeyExchangeSubCommandFlag.KEY_EXCHANGE_RSA, rsa);
        // The protocol version is the V1.1 that the keyExchange helper sets on every exchange
        // body.
        assertEquals("V1.1", rsaParsed.getProVersion());
        assertEquals(60, ((RsaKeyExchangeResponse) rsaParsed.getKeyExchangeBody()).getTimeInterval());

        AesKeyExchange aes = new AesKeyExchange();
        aes.setKeyId(2);
        aes.setAesKey("0123456789abcdef");
        AesKeyExchange aesParsed = (AesKeyExchange) keyExchange(KeyExchangeSubCommandFlag.KEY_EXCHANGE_AES, aes).getKeyExchangeBody();
        assertEquals("0123456789abcdef", aesParsed.getAesKey());
        // The key length is never set in the test; 16 is the character count of the AES key
        // string, filled in during the round trip.
        assertEquals(16, aesParsed.getLengthOfKey());
    }

    /**
     * Sends a bind response under SEND_2_CAR with the BIND_DATA sub-command; only the bind result
     * is checked.
     */
    @Test
    void sendToCarFrame() {
        Send2CarBindResponse response = new Send2CarBindResponse();
        response.setBindResult(1);
        Send2CarUpstreamData body = new Send2CarUpstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setSubCmd(Send2CarSubCmdRange.BIND_DATA);
        body.setKeyExchangeBody(response);
        Send2CarUpstreamData parsed = (Send2CarUpstreamData) Frames.roundTrip(CommandFlag.SEND_2_CAR, body).getBody();
        assertEquals(1, ((Send2CarBindResponse) parsed.getKeyExchangeBody()).getBindResult());
    }

    @Test
    void parameterQueryFrame() {
        ParameterInquiringDetailData detail = new ParameterInquiringDetailData();
        detail.setLocalStorageTimePeriod(1000);
        detail.setRemotePlatformDomain("rtm.example.org");
        detail.setRemotePlatformPort(32960);
        detail.setHardwareVersion("HW001");
        ParameterInquiringUpstreamData body = new ParameterInquiringUpstreamData();
        body.setRecordDateTime(Frames.time());
        // The parameter count of 4 matches the four detail fields set above.
        body.setParameterNum(4);
        body.setParameterInquiringDetailData(detail);
        ParameterInquiringDetailData parsed = ((ParameterInquiringUpstreamData) Frames.roundTrip(CommandFlag.PARAM_INQUIRING, body).getBody())
                .getParameterInquiringDetailData();
        assertEquals(1000, parsed.getLocalStorageTimePeriod());
        // The domain length is never set; 15 is the character count of the domain string, filled
        // in during the round trip.
        assertEquals(15, parsed.getLengthOfRemotePlatformDomain());
        assertEquals("rtm.example.org", parsed.getRemotePlatformDomain());
        // 32960 exceeds 32767, so this assertion fails if the port is read back as a signed 16-bit
        // value.
        assertEquals(32960, parsed.getRemotePlatformPort());
        assertEquals("HW001", parsed.getHardwareVersion());
    }

    /**
     * Sets the record time on the caller's inner body and wraps it with protocol version V1.1 and
     * vendor 9 under REMOTE_CTRL. It then checks that the sub-command id survived and returns the
     * parsed inner body for the caller to cast.
     */
    private static RemoteCtrlUpstreamBody remoteCtrl(RemoteCtrlSubCmdRange subCmd, RemoteCtrlUpstreamBody ctrlBody) {
        ctrlBody.setRecordDateTime(Frames.time());
        RemoteCtrlUpstreamData body = new RemoteCtrlUpstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setRemoteCtrlSubCmdId(subCmd);
        body.setRemoteCtrlUpstreamBody(ctrlBody);
        RemoteCtrlUpstreamData parsed = (RemoteCtrlUpstreamData) Frames.roundTrip(CommandFlag.REMOTE_CTRL, body).getBody();
        assertEquals(subCmd, parsed.getRemoteCtrlSubCmdId());
        return parsed.getRemoteCtrlUpstreamBody();
    }

    /**
     * Wraps an exchange body with protocol version V1.1 and vendor 9 and round-trips it under
     * KEY_EXCHANGE_PROTOCOL. It returns the whole parsed body, so tests can read both the header
     * fields and the inner body.
     */
    private static KeyExchangeUpstreamData keyExchange(KeyExchangeSubCommandFlag subCmd, com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.KeyExchangeUpstreamBody exchangeBody) {
        KeyExchangeUpstreamData body = new KeyExchangeUpstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setVendorIdentified(9);
        body.setSubCmd(subCmd);
        body.setKeyExchangeBody(exchangeBody);
        return (KeyExchangeUpstreamData) Frames.roundTrip(CommandFlag.KEY_EXCHANGE_PROTOCOL, body).getBody();
    }

    /**
     * Pairs an info type with its body; the type must match the body class, because the real-time
     * test casts each parsed item to the class it was built with.
     */
    private static RealTimeDetailMsgData detail(RealTimeInfoType type, RealTimeBaseMsgBody body) {
        RealTimeDetailMsgData detail = new RealTimeDetailMsgData();
        detail.setMsgType(type);
        detail.setBaseMsgBody(body);
        return detail;
    }

    /**
     * Unlike the other factories this one is package-visible, so other tests in the package can
     * reuse the vehicle item.
     */
    static VehicleData vehicle() {
        GearPositionDto gears = new GearPositionDto();
        gears.setGearPosition(GearPosition.GEAR_D);
        gears.setDrivingForce(true);
        VehicleData vehicle = new VehicleData();
        vehicle.setVehicleStatusRange(VehicleStatusRange.VEHICLE_STARTING);
        vehicle.setChargingStatusRange(ChargingStatusRange.CHARGING_UNCHARGED);
        // values()[2] picks the third declared constant, so reordering OperationModeRange changes
        // what is sent; no assertion reads this field back.
        vehicle.setOperationModeRange(OperationModeRange.values()[2]);
        vehicle.setSpeed(60.5);
        vehicle.setMileage(1234.5);
        vehicle.setTotalVoltage(350.2);
        vehicle.setTotalCurrent(-12.5);
        vehicle.setSoc(80);
        vehicle.setDcDcStatusRange(DcDcStatusRange.DCDC_WORKING);
        vehicle.setGears(gears);
        vehicle.setInsulationResistance(5000);
        vehicle.setAcceleratorPedalVal(30);
        vehicle.setBrakePedalStatus(0);
        return vehicle;
    }

    private static DrivingMotorData motor() {
        DrivingMotorDetailData detail = new DrivingMotorDetailData();
        detail.setSequence(1);
        // values()[2] selects the motor status by declaration order, like the operation mode
        // above.
        detail.setStatus(DrivingMotorStatusRange.values()[2]);
        detail.setCtrlTemperature(-10);
        detail.setRotateSpeed(3000);
        detail.setTorque(120.5);
        detail.setTemperature(50);
        detail.setCtrlInputVoltage(330.0);
        detail.setCtrlBusCurrent(20.0);
        DrivingMotorData motor = new DrivingMotorData();
        motor.setDetailDataList(Collections.singletonList(detail));
        return motor;
    }

    /**
     * Fills every fuel-cell field, including two probe temperatures, and sets the DC-DC status to
     * disconnected so it differs from the working status in the vehicle item.
     */
    private static BatteryData fuelCell() {
        BatteryData fuelCell = new BatteryData();
        fuelCell.setVoltage(300.0);
        fuelCell.setCurrent(100.0);
        fuelCell.setConsumptionRate(1.5);
        fuelCell.setProbeTemperature(Arrays.asList(20, 21));
        fuelCell.setHighestTemperature(60.0);
        fuelCell.setHighestTemperatureProbeCode(1);
        fuelCell.setHighestConcentration(100);
        fuelCell.setHighestConcentrationSensorCode(2);
        fuelCell.setHighestPressure(35.0);
        fuelCell.setHighestPressureSensorCode(3);
        fuelCell.setDcdcStatusRange(DcDcStatusRange.DCDC_DISCONNECTED);
        return fuelCell;
    }

    /**
     * Only the status is checked; crankshaft speed and consumption rate are sent but not asserted.
     */
    private static EngineData engine() {
        EngineData engine = new EngineData();
        engine.setStatus(EngineStatusRange.ENGINE_STARTING);
        engine.setCrankshaftRotateSpeed(2000);
        engine.setConsumptionRate(6.5);
        return engine;
    }

    /**
     * No location status is set here; both coordinates are negative, giving west longitude and
     * south latitude.
     */
    private static VehicleLocationData location() {
        VehicleLocationData location = new VehicleLocationData();
        location.setLongitude(-121.5);
        location.setLatitude(-31.25);
        return location;
    }

    /**
     * Fills all twelve extremum setters shown, but the test reads back only the highest voltage.
     */
    private static ExtremumData extremum() {
        ExtremumData extremum = new ExtremumData();
        extremum.setHighestVolBatterySubSysCode(1);
        extremum.setHighestVolBatteryCellCode(2);
        extremum.setHighestVoltage(4.1);
        extremum.setLowestVolBatterySubSysCode(1);
        extremum.setLowestVolBatteryCellCode(3);
        extremum.setLowestVoltage(3.2);
        extremum.setHighestTemperatureSubSysCode(1);
        extremum.setHighestTemperatureProbeCode(4);
        extremum.setHighestTemperature(45);
        extremum.setLowestTemperatureSubSysCode(1);
        extremum.setLowestTemperatureProbeCode(5);
        extremum.setLowestTemperature(20);
        return extremum;
    }

    private static AlarmData alarm() {
        AlarmData alarm = new AlarmData();
        alarm.setHighestAlarmLvl(1);
        // The alarms are set out of the order in which the test expects them back.
        alarm.setGeneralAlarmTag(Arrays.asList(GeneralAlarm.TEMPERATURE_DIFFERENCE, GeneralAlarm.SOC_LOW));
        // Three fault lists are empty and the engine list holds one value, so the parser must
        // handle zero-length lists next to a non-empty one.
        alarm.setListOfBatteryFault(Collections.emptyList());
        alarm.setListOfDrivingMotorFault(Collections.emptyList());
        alarm.setListOfEngineFault(Collections.singletonList(0x11223344L));
        alarm.setListOfOtherFault(Collections.emptyList());
        return alarm;
    }

    /**
     * One battery subsystem with two cell voltages; only the voltage list is asserted.
     */
    private static BatteryVoltageData voltage() {
        BatteryVoltageDetailData detail = new BatteryVoltageDetailData();
        detail.setSubSysCode(1);
        detail.setVoltage(350.0);
        detail.setCurrent(-5.0);
        detail.setCellTotal(96);
        detail.setBzStarterSeq(1);
        detail.setCellVoltageList(Arrays.asList(3.3, 3.301));
        BatteryVoltageData voltage = new BatteryVoltageData();
        voltage.setDetailDataList(Collections.singletonList(detail));
        return voltage;
    }

    /**
     * One subsystem with three probe temperatures, one of them -40.
     */
    private static BatteryTemperatureData temperature() {
        BatteryTemperatureDetailData detail = new BatteryTemperatureDetailData();
        detail.setSubSysCode(1);
        detail.setProbeTemperature(Arrays.asList(25, -40, 30));
        BatteryTemperatureData temperature = new BatteryTemperatureData();
        temperature.setDetailDataList(Collections.singletonList(detail));
        return temperature;
    }
}
