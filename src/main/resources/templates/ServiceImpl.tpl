package {srcPackage}.service.impl;

import {srcPackage}.service.{simpleClassName}Service;

public class My{simpleClassName}ServiceImpl implements {simpleClassName}Service {
}
