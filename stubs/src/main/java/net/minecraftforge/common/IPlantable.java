// Stand-in for Forge's IPlantable: a plant that a soil block may sustain.
package net.minecraftforge.common;

public interface IPlantable {
}
