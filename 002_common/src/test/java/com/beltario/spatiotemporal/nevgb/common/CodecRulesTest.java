/*
 * Runs the codec end to end on frames built by the Frames helper and checks both the bytes and the
 * ParsedObject results. Failures are read from the error code and the parsed-field list, not
 * caught as exceptions. The encryption tests put AES and RSA keys for Frames.VIN into the static
 * KeyStoreUtils store, which all tests share. Smaller checks cover BigIntegerHandler padding,
 * CursorByteList tail decryption, FileUtil's Excel reader and the MD5 sign of SignReqData.
 */
package com.beltario.spatiotemporal.nevgb.common;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.SignReqData;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.SpotCheckReqData;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GearPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GeneralAlarm;
import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.dto.GearPositionDto;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.KeyExchangeUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl.AesKeyExchange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.RealTimeInfoType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeBaseData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeDetailMsgData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.AlarmData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLogoutData;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayEncoder;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.CursorByteList;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedObject;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.impl.AesCipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.BigIntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.KeyStoreUtils;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;
import com.beltario.spatiotemporal.nevgb.common.utils.FileUtil;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs 3 to 6 of the codec (encrypted bodies, check bits, the VIN sheet, the signed request), the
 * bit layouts the real-time handlers write, and the error paths the parser reports.
 */
class CodecRulesTest {

    /**
     * Runs after every test, so keys set in one test never reach the next; without it,
     * errorPathsAreReportedNotThrown could find a stored key and miss the AES_KEY_NULL and
     * RSA_KEY_NULL codes.
     */
    @AfterEach
    void dropKeys() {
        KeyStoreUtils.removeKeyByVin(Frames.VIN);
    }

    /**
     * Encodes one logout body in plain form and once per cipher, then parses each encrypted frame
     * back with the stored keys; the serial must survive while the plain body bytes must not
     * appear on the wire.
     */
    @Test
    void encryptedBodiesUseTheKeysKeptPerVin() {
        KeyStoreUtils.setAesKey(Frames.VIN, "0123456789abcdef", 1);
        // Generates and stores an RSA key pair for the VIN; the returned public key is not needed
        // here.
        KeyStoreUtils.setRsaKeyPairReturnPubKey(Frames.VIN);
        // The plain frame has a 24-byte header: two start bytes, command, response flag, 17 VIN
        // bytes, the encryption byte and a two-byte length. Its 8-byte body, record time plus
        // serial, therefore sits at bytes 24 to 32, and the check below looks for that range in
        // each encrypted frame.
        byte[] plain = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGOUT, EncodeType.NONE, logout(9)));

        for (EncodeType type : new EncodeType[]{EncodeType.AES_A2, EncodeType.RSA_A1}) {
            byte[] frame = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGOUT, type, logout(9)));
            NewEnergyUpstreamData parsed = Frames.parsed(frame, NewEnergyUpstreamData.class);
            // The length is the ciphertext size: 8 plain bytes pad to one 16-byte AES block, while
            // RSA yields 128 bytes, the block size of the stored key.
            assertEquals(type == EncodeType.AES_A2 ? 16 : 128, parsed.getLength());
            assertEquals(9, ((VehicleLogoutData) parsed.getBody()).getSerialNumber());
            // the body on the wire is not the plain body
            assertFalse(ByteUtil.bytesToHexString(frame).contains(ByteUtil.bytesToHexString(Arrays.copyOfRange(plain, 24, 32))));
        }
    }

    /**
     * Puts two plain bytes in front of a three-byte AES ciphertext and has CursorByteList decrypt
     * a field described as read from the tail.
     */
    @Test
    void aCipherReadFromTheTailKeepsTheUnreadBytesBeforeIt() throws Exception {
        KeyStoreUtils.setAesKey(Frames.VIN, "0123456789abcdef", 1);
        NewEnergyUpstreamData owner = Frames.upstream(CommandFlag.VEHICLE_LOGOUT, EncodeType.AES_A2, null);
        AesCipherTextHandler aes = new AesCipherTextHandler();
        byte[] cipher = aes.encrypt(new byte[]{7, 8, 9}, owner);
        byte[] bytes = new byte[2 + cipher.length];
        bytes[0] = 1;
        bytes[1] = 2;
        System.arraycopy(cipher, 0, bytes, 2, cipher.length);

        FieldRuleVo tail = new FieldRuleVo();
        tail.setLength(cipher.length);
        // Reading from the tail means the ciphertext is taken from the end of the list, not from
        // its head.
        tail.setReadFromHead(false);
        tail.setCipherTextHandler(aes);
        tail.setBelongedObj(owner);
        CursorByteList list = new CursorByteList(bytes);
        list.decryptArray(tail);
        // After decryption the two head bytes are still first and unread, and the plain bytes take
        // the ciphertext's place after them; a length of -1 polls whatever remains.
        assertEquals("0102", list.pollArray(2, true).getHexByteStr());
        assertEquals("070809", list.pollArray(-1, true).getHexByteStr());
    }

    @Test
    void aBigIntegerFillsItsFixedLength() {
        FieldRuleVo twoBytes = new FieldRuleVo();
        twoBytes.setLength(2);
        BigIntegerHandler handler = new BigIntegerHandler();
        // BigInteger.ONE has the minimal bytes {1}, padded on the left with zero to the field's
        // two bytes.
        assertArrayEquals(new byte[]{0, 1}, handler.getByteArrayFromRealValue(BigInteger.ONE, twoBytes));
        // -1 is {0xFF} in two's complement, and the padding repeats the sign, giving 0xFFFF rather
        // than 0x00FF.
        assertArrayEquals(new byte[]{-1, -1}, handler.getByteArrayFromRealValue(BigInteger.valueOf(-1), twoBytes));
    }

    @Test
    void checkBitsBccOverTheFrameAndCrcOverTheAesKeyBody() {
        byte[] frame = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGOUT, EncodeType.NONE, logout(9)));
        // Flipping one bit of the last byte, the BCC, is enough to fail the frame check.
        frame[frame.length - 1] ^= 0x01;
        assertEquals(ErrorCode.CHECK_BIT_BCC_ERROR, BinaryArrayParser.parseObject(frame, NewEnergyUpstreamData.class).getErrorCode());

        AesKeyExchange aes = new AesKeyExchange();
        aes.setKeyId(2);
        aes.setAesKey("0123456789abcdef");
        KeyExchangeUpstreamData body = new KeyExchangeUpstreamData();
        body.setRecordDateTime(Frames.time());
        body.setProVersion("V1.1");
        body.setSubCmd(KeyExchangeSubCommandFlag.KEY_EXCHANGE_AES);
        body.setKeyExchangeBody(aes);
        // A key exchange frame carries the AES key body, which has a CRC of its own besides the
        // frame's BCC.
        byte[] exchange = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.KEY_EXCHANGE_PROTOCOL, EncodeType.NONE, body));
        // The unchanged frame must pass first, so the failure below comes only from the edits.
        assertTrue(BinaryArrayParser.parseObject(exchange, NewEnergyUpstreamData.class).isSuccess());
        // change one key byte and mend the BCC, so only the CRC over the key body is wrong
        exchange[exchange.length - 5] ^= 0x01;
        // The BCC is an XOR over the checked bytes, so flipping the same bit in the BCC cancels
        // the key byte change for that check.
        exchange[exchange.length - 1] ^= 0x01;
        assertEquals(ErrorCode.CHECK_BIT_CRC_ERROR, BinaryArrayParser.parseObject(exchange, NewEnergyUpstreamData.class).getErrorCode());
    }

    @Test
    void realTimeFlagsSitInTheBitsTheParserReads() {
        VehicleLocationData location = new VehicleLocationData();
        location.setLongitude(-121.0);
        location.setLatitude(31.0);
        // An encoded location starts with its status byte, so bytes[0] holds the flags.
        byte[] bytes = BinaryArrayEncoder.encodeObject(location);
        // Bit2 west longitude, Bit1 south latitude clear
        assertEquals(0x04, bytes[0]);

        GearPositionDto gears = new GearPositionDto();
        gears.setGearPosition(GearPosition.GEAR_D);
        gears.setBrakingForce(true);
        VehicleData vehicle = UpstreamFrameTest.vehicle();
        vehicle.setGears(gears);
        // gear byte after status, charging, mode, speed(2), mileage(4), voltage(2), current(2), soc, DC-DC
        assertEquals(0x1E, BinaryArrayEncoder.encodeObject(vehicle)[15]);

        AlarmData alarm = new AlarmData();
        alarm.setGeneralAlarmTag(Arrays.asList(GeneralAlarm.TEMPERATURE_DIFFERENCE, GeneralAlarm.SOC_LOW));
        // Byte 0 of the alarm body is skipped; the next four bytes are the general alarm bitmask,
        // where 0x11 sets two bits, one for each alarm in the list.
        assertArrayEquals(new byte[]{0, 0, 0, 0x11}, Arrays.copyOfRange(BinaryArrayEncoder.encodeObject(alarm), 1, 5));

        // whole-degree coordinates and an invalid fix both parse
        RealTimeDetailMsgData wholeItem = new RealTimeDetailMsgData();
        wholeItem.setMsgType(RealTimeInfoType.VEHICLE_LOCATION_DATA);
        wholeItem.setBaseMsgBody(location);
        RealTimeDetailMsgData invalidItem = new RealTimeDetailMsgData();
        invalidItem.setMsgType(RealTimeInfoType.VEHICLE_LOCATION_DATA);
        invalidItem.setBaseMsgBody(new VehicleLocationData());
        RealTimeBaseData realTime = new RealTimeBaseData();
        realTime.setRecordDateTime(Frames.time());
        realTime.setRealTimeDetailMsgData(Arrays.asList(wholeItem, invalidItem));
        // Both location items travel in one real-time upload and are parsed back in the same
        // order.
        List<RealTimeDetailMsgData> items = ((RealTimeBaseData) Frames.roundTrip(CommandFlag.REALTIME_UPLOAD, realTime).getBody()).getRealTimeDetailMsgData();
        VehicleLocationData whole = (VehicleLocationData) items.get(0).getBaseMsgBody();
        // The longitude's sign travels as the west flag in the status and is restored on parse, so
        // -121.0 comes back unchanged and 31.0 reads as north.
        assertEquals(GpsPosition.GPS_POSITION_NORTH_LAT_WEST_LON, whole.getLocationStatus());
        assertEquals(-121.0, whole.getLongitude(), 1e-9);
        assertEquals(31.0, whole.getLatitude(), 1e-9);
        VehicleLocationData invalid = (VehicleLocationData) items.get(1).getBaseMsgBody();
        // A location with nothing set is encoded as an invalid fix and reads back with zero
        // coordinates.
        assertEquals(GpsPosition.GPS_POSITION_INVALID, invalid.getLocationStatus());
        assertEquals(0.0, invalid.getLongitude());
    }

    @Test
    void vinSheetsInXlsAndXlsx() throws IOException {
        // Writes both the binary .xls format (HSSF) and the .xlsx format (XSSF) in memory and
        // reads each back.
        for (Workbook book : new Workbook[]{new HSSFWorkbook(), new XSSFWorkbook()}) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("VIN");
            sheet.createRow(1).createCell(0).setCellValue("LTEST000000000001");
            // Neither this space-only cell nor the "VIN" header cell may appear in the result;
            // only the two VINs are expected.
            sheet.createRow(2).createCell(0).setCellValue(" ");
            sheet.createRow(3).createCell(0).setCellValue("LTEST000000000002");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            book.write(out);
            String name = book instanceof HSSFWorkbook ? "vins.xls" : "vins.xlsx";
            assertEquals(new HashSet<>(Arrays.asList("LTEST000000000001", "LTEST000000000002")),
                    FileUtil.readExcel(name, new ByteArrayInputStream(out.toByteArray())));
        }
        // A .csv name and a name with no extension both give an empty result.
        assertTrue(FileUtil.readExcel("vins.csv", new ByteArrayInputStream(new byte[0])).isEmpty());
        assertTrue(FileUtil.readExcel("vehicles", new ByteArrayInputStream(new byte[0])).isEmpty());
    }

    @Test
    void spotCheckRequestIsSignedWithMd5() {
        // Nothing else is set before getSign is read, so the sign is built from these constructor
        // arguments.
        SignReqData request = new SignReqData("agent-7", "m-1", "2024-05-17 08:30:59", "app-key",
                Collections.singletonList(new SpotCheckReqData(Frames.VIN, 1)));
        // Fixed inputs give a fixed 32-character lowercase MD5 hex digest; changing any argument
        // changes it.
        assertEquals("f55da9887d48169c154d3230d0bca0df", request.getSign());
        assertEquals(1, request.getReqList().size());
    }

    @Test
    void errorPathsAreReportedNotThrown() {
        byte[] frame = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGOUT, EncodeType.NONE, logout(9)));

        // 28 bytes keep the 24-byte header and only 4 of the 8 body bytes, so reading runs short
        // and the field that ran out carries RESIDUE_LENGTH_INSUFFICIENT.
        ParsedObject<NewEnergyUpstreamData> tooShort = BinaryArrayParser.parseObject(Arrays.copyOf(frame, 28), NewEnergyUpstreamData.class);
        assertFalse(tooShort.isSuccess());
        assertTrue(tooShort.getParsedList().stream().anyMatch(f -> f.getErrorCode() == ErrorCode.RESIDUE_LENGTH_INSUFFICIENT));

        // the start symbol is reported as read, outside the BCC, for the caller to refuse
        byte[] wrongStart = frame.clone();
        wrongStart[0] = '$';
        wrongStart[1] = '$';
        ParsedObject<NewEnergyUpstreamData> started = BinaryArrayParser.parseObject(wrongStart, NewEnergyUpstreamData.class);
        assertNotEquals("##", started.getParsedObj().getStartChar());
        assertEquals("$$", started.getParsedObj().getStartChar());

        // login serial 0 is below its minimum 1
        VehicleLoginData login = new VehicleLoginData();
        login.setRecordDateTime(Frames.time());
        login.setIccid("89860000000000000001");
        byte[] outOfRange = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGIN, EncodeType.NONE, login));
        // The range failure is reported as the ParsedObject's error code, not thrown.
        assertEquals(ErrorCode.OUT_OF_BOUNDS, BinaryArrayParser.parseObject(outOfRange, NewEnergyUpstreamData.class).getErrorCode());

        byte[] aesFrame = frame.clone();
        // Byte 21 is the encryption byte: the 2 start bytes, command, response flag and 17 VIN
        // bytes come before it.
        aesFrame[21] = (byte) EncodeType.AES_A2.getKey();
        // XORing the BCC with old ^ new for the changed byte keeps the BCC matching, so the only
        // failure left is the missing AES key.
        aesFrame[aesFrame.length - 1] ^= (byte) (EncodeType.AES_A2.getKey() ^ EncodeType.NONE.getKey());
        assertEquals(ErrorCode.AES_KEY_NULL, BinaryArrayParser.parseObject(aesFrame, NewEnergyUpstreamData.class).getErrorCode());
        aesFrame[21] = (byte) EncodeType.RSA_A1.getKey();
        // The BCC now reflects AES_A2, so it is moved by the difference between AES_A2 and RSA_A1.
        aesFrame[aesFrame.length - 1] ^= (byte) (EncodeType.AES_A2.getKey() ^ EncodeType.RSA_A1.getKey());
        assertEquals(ErrorCode.RSA_KEY_NULL, BinaryArrayParser.parseObject(aesFrame, NewEnergyUpstreamData.class).getErrorCode());
    }

    /**
     * Builds a logout body with the shared test time and the given serial.
     */
    private static VehicleLogoutData logout(int serial) {
        VehicleLogoutData body = new VehicleLogoutData();
        body.setRecordDateTime(Frames.time());
        body.setSerialNumber(serial);
        return body;
    }
}
