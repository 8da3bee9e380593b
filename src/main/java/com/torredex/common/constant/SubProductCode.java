/*
 * Product codes as two-digit strings; @StringDef lets Android lint flag any annotated String
 * outside these six values.
 */
package com.torredex.common.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 笔记：
 * 产品编码
 */
@StringDef({SubProductCode.JING_SHU_CODE, SubProductCode.YAO_SHU_CODE, SubProductCode.JIAN_SHU_CODE, SubProductCode.RU_SHU_CODE, SubProductCode.GUAN_JIE_CODE, SubProductCode.MBR_CODE})
@Retention(RetentionPolicy.SOURCE)
public @interface SubProductCode {
    // Zero-padded text, so a match needs "01", never the integer 1.
    String JING_SHU_CODE = "01";
    String YAO_SHU_CODE = "02";
    String JIAN_SHU_CODE = "03";
    String RU_SHU_CODE = "04";
    String GUAN_JIE_CODE = "05";
    String MBR_CODE = "06";
}
