package com.brinora.helpers;

/** The tile sizes a MosaicLayout pattern is made of. */
public class BlockPattern {

    public enum BLOCK_PATTERN {
        /** Two cells wide and two cells high. */
        BIG,
        /** One cell. */
        SMALL
    }
}
