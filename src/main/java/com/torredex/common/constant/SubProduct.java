package com.torredex.common.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 笔记：
 * 产品配置
 */
@StringDef({SubProduct.JING_SHU, SubProduct.YAO_SHU, SubProduct.JIAN_SHU, SubProduct.RU_SHU, SubProduct.GUAN_JIE, SubProduct.MBR, SubProduct.CUSTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface SubProduct {
    /**
     * 颈梳
     */
    String JING_SHU = "jing";
    /**
     * 腰梳
     */
    String YAO_SHU = "yao";
    /**
     * 肩梳
     */
    String JIAN_SHU = "jian";
    /**
     * 乳梳
     */
    String RU_SHU = "ru";
    /**
     * 关节
     */
    String GUAN_JIE = "guan";

    /**
     * 微循环
     */
    String MBR = "mbr";

    /**
     * 自定义
     */
    String CUSTOM = "custom";
}
