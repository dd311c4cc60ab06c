/*
 * Cube volume type: a concatenated volume with no added operations.
 */
package com.talbenor.nms.server.logic.volume;

public interface CubeVolume extends ConcatinationVolume
{

}
