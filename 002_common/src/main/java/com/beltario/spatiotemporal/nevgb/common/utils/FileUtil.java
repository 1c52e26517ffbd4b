/*
 * Reads vehicle identifiers from the first column of the first sheet of an Excel file. readExcel
 * picks the workbook format from the file extension and skips the header row. It collects each
 * non-blank first-cell value, turned into text by getStringCellValue, into a set, so duplicates
 * collapse. Errors are printed, and whatever was read up to that point is returned.
 */
package com.beltario.spatiotemporal.nevgb.common.utils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class FileUtil {
    private FileUtil() {
    }
    public static Set<String> readExcel(String filePath, InputStream inputStream){
        Set<String> vins = new HashSet<>();
        // A path without a dot takes the whole path, which matches neither extension.
        String extString = filePath.substring(Math.max(0, filePath.lastIndexOf(".")));
        Workbook wb = null;
        try {
            // The extension match is case-sensitive, so ".XLS" or ".Xlsx" falls through to the
            // empty result.
            if (".xls".equals(extString)) {
                wb = new HSSFWorkbook(inputStream);
            } else if (".xlsx".equals(extString)) {
                wb = new XSSFWorkbook(inputStream);
            } else {
                return new HashSet<>();
            }

            // 读取第一个工作表Sheet
            Sheet sheet = wb.getSheetAt(0);
            //判断是否为空或空行
            if (null != sheet) {
                // getLastRowNum is zero-based and inclusive, hence the <=; row 0 is treated as a
                // header and skipped.
                for (int rowNum = 0; rowNum <= sheet.getLastRowNum(); rowNum++) {
                    if (rowNum == 0) {
                        continue;
                    }
                    Row row = sheet.getRow(rowNum);
                    // POI returns null for rows that were never written, and these are skipped.
                    if (row == null) {
                        continue;
                    }
                    String vin = getStringCellValue(row.getCell(0));
                    if (StringUtils.isBlank(vin)) {
                        continue;
                    }
                    vins.add(vin);
                }
            }
        } catch (Exception e) {
            // On failure the set collected so far is returned, so a corrupt file gives an empty or
            // partial result rather than an exception.
            e.printStackTrace();
        } finally {
            // closeQuietly ignores a null workbook and any error while closing.
            IOUtils.closeQuietly(wb);
        }
        return vins;
    }
    public static String getStringCellValue(Cell cell) {
        String cellvalue = "";
        if (cell == null){
            return "";
        }
        switch (cell.getCellType()) {
            case Cell.CELL_TYPE_NUMERIC: //数字
                if (DateUtil.isCellDateFormatted(cell)) {//判断是日期类型
                    // Date-formatted numeric cells become text such as "2000-01-31 08:05:00" in
                    // this pattern.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = cell.getDateCellValue();
                    cellvalue = sdf.format(date);
                } else {
                    // Plain numbers come back in double form, so a cell holding 12345 reads as
                    // "12345.0".
                    cellvalue = String.valueOf(cell.getNumericCellValue());
                }
                break;
            case Cell.CELL_TYPE_STRING: //字符串
                cellvalue = cell.getStringCellValue();
                break;
            case Cell.CELL_TYPE_BLANK: //空值
                cellvalue = "";
                break;
            case Cell.CELL_TYPE_BOOLEAN: //布尔
                cellvalue = String.valueOf(cell.getBooleanCellValue());
                break;
            default: //其他类型
                cellvalue = "";
                break;
        }
        // Trimmed so that padded cells give equal set entries and whitespace-only text counts as
        // blank in readExcel.
        return cellvalue.trim();
    }
}
